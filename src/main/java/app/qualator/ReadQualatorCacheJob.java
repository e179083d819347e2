/*
 * Runs as a suspend lambda: invoke builds a fresh job through n and starts it by calling q with
 * Unit, and q does all of its work in one pass without suspending. q finds the cache file from the
 * thread ID and the view model's account ID, reads one line, and turns regex groups 3 and 4 into a
 * level and a QualatorControl. Every path that does not throw ends by handing a loaded
 * QualatorUiState to the view model's state.
 */
package app.qualator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import account.Account;
import app.thread2.Qualator;
import app.thread2.QualatorControl;
import kotlin.text.Charsets;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import kotlin.ResultKt;
import kotlin.Unit;
import app.flow.coroutines.k0_2;
import kotlin.coroutines.Continuation;
import T5.SuspendLambda;

/**
 * Coroutine body that reads the first line of this thread's cache file for the current account. It
 * publishes a loaded state holding the parsed Qualator, or null.
 */
public final class ReadQualatorCacheJob extends T5.h_2 implements Function2<Object, Object, Object> {
    public final QualatorViewModel viewModel;
    public final ThreadURL threadURL;

    public ReadQualatorCacheJob(QualatorViewModel viewModel, ThreadURL threadURL, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.threadURL = threadURL;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // n ignores its value argument, so p1 goes unused; the copy shares the view model and
        // thread URL but gets the new completion.
        ReadQualatorCacheJob job = (ReadQualatorCacheJob) n((Continuation) p2, p1);
        job.q(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        return new ReadQualatorCacheJob(this.viewModel, this.threadURL, completion);
    }

    @Override
    public final Object q(Object o) {
        try {
            Qualator qualator;
            // Rethrows if the job was resumed with a failure result instead of a value.
            ResultKt.throwOnFailure(o);
            k0_2 _uiState = this.viewModel.state;
            QualatorUiState data = (QualatorUiState) ((k0_2) this.viewModel.uiState.l).i();
            Account cache = this.viewModel.cache;
            ThreadURL threadURL2 = this.threadURL;
            File file = threadURL2.toThreadID().getDatFile(cache.accountId);
            // A missing file is not an error: qualator stays null and the loaded state is still
            // published.
            if (file.exists()) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charsets.UTF_8), 8192);
                String line;
                try {
                    line = reader.readLine();
                } catch (Throwable e) {
                    // close the reader and keep the read failure as the primary exception
                    CloseableKt.closeFinally(reader, e);
                    throw e;
                }
                reader.close();
                // readLine returns null for an empty file, which yields no qualator.
                if (line != null) {
                    // find searches anywhere in the first line and does not require the whole line
                    // to match; a group that took no part in the match comes back null.
                    Matcher matcher = Account.pattern.matcher(line);
                    if (matcher.find()) {
                        String group = matcher.group(3);
                        if (group != null) {
                            // parseInt throws NumberFormatException for non-digits or for values
                            // outside the int range, and that escapes q before any state is
                            // published. For instance, groups "12" and "2" give level 12 and
                            // sub-level 2.
                            int level = Integer.parseInt(group);
                            String group3 = matcher.group(4);
                            if (group3 != null) {
                                int subLevel = Integer.parseInt(group3);
                                QualatorControl qualator2 = null;
                                // Takes the first QualatorControl whose level equals the sub-level.
                                // With no match, qualator is null.
                                QualatorControl[] values = QualatorControl.values();
                                int length = values.length;
                                for (int i = 0; i < length; i++) {
                                    QualatorControl subLevel2 = values[i];
                                    if (subLevel2.level == subLevel) {
                                        qualator2 = subLevel2;
                                        break;
                                    }
                                }
                                // With sub-level 2 and a control whose level is 2, the result is a
                                // Qualator of level 12 holding that control.
                                if (qualator2 != null) {
                                    qualator = new Qualator(level, qualator2);
                                } else {
                                    qualator = null;
                                }
                            } else {
                                qualator = null;
                            }
                        } else {
                            qualator = null;
                        }
                    } else {
                        qualator = null;
                    }
                } else {
                    qualator = null;
                }
            } else {
                qualator = null;
            }
            // Published on every path that does not throw, so loaded is true even when qualator is
            // null.
            _uiState.n(null, new QualatorUiState(true, qualator));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Lets checked exceptions such as IOException from the file read leave q, which
            // declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any exception without declaring it, as Kotlin code does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
