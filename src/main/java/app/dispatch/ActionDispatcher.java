/*
 * Maps an integer kind to one small action on an untyped target, so one class can stand in for
 * many parameterless callbacks. The constructor fixes kind and target, and a() casts the target to
 * the type that kind expects and runs that case. The cases build view model factories from an
 * activity's application and thread URL, trigger back navigation, compile a keyword pattern,
 * enqueue a WorkManager continuation, or build navigation and serialization objects. Cases run for
 * their effect mostly return kotlin Unit, the back-press cases return Boolean.TRUE, and others
 * return what they build. A target of the wrong type for its kind fails with ClassCastException
 * only when a() runs.
 */
package app.dispatch;

import app.aaview.AAViewActivityArgs;
import app.aaview.AAViewActivityArgsCompanion;

import mapping.SettingCompanion;

import app.thread.ui.HiltViewModelFactory;
import app.thread.ui.ResponseListFragment2;
import app.thread.ui.StyleDialogFragment;
import app.thread.ui.ThreadActivityCompanion;
import app.thread.ui.ThreadViewModelFactory;

import app.binding.flow.RegexCompanion;

import app.storage.ThreadEntity;

import app.thread2.ThreadID;
import app.thread2.ThreadIdParser;

import app.bbs.url.BoardUrlParser;

import app.thread.domain.HistoryRecord;
import app.thread.domain.NgRuleAction;

import ng.NgCompanion;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.widget.RatingBar;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.I1_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.aaview.AAViewActivity;
import jp.quavomex.ui.board.ThreadListFragment;
import jp.quavomex.ui.imageuploader.ImageUploaderActivity;
import jp.quavomex.ui.ng.NgActivity;
import jp.quavomex.ui.responsewriteform.ResponseWriteFormActivity;
import jp.quavomex.ui.setting.SettingActivity;
import jp.quavomex.ui.thread.ThreadActivity;
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment;

import kotlinx.serialization.descriptors.SerialDescriptor;

import r0.b0;
import r0.k0_2;
import r0.p0_2;

// Runs the lambda body selected by kind on the given target.
public final class ActionDispatcher implements a6.a_2 {

    /**
     * Untyped input for the selected case; its runtime type must match what that kind casts to,
     * and this is checked only when a() runs.
     */
    public final Object target;
    /**
     * Selects the branch in a(); 0 to 25 have their own branches and any other value falls to the
     * SerialDescriptor default.
     */
    public final int kind;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each call reruns its case, so building cases return a new instance per call and side-effect
     * cases repeat their effect; kind and target never change between calls.
     */
    @Override
    public final Object a() {
        int currentKind = kind;
        kotlin.Unit unit = N5.w_2.a;
        Object obj = target;
        switch (currentKind) {
            case 0:
                ResponseWriteFormActivity responseWriteFormActivity = (ResponseWriteFormActivity) obj;
                dispatch.WordActionsCompanion writeFormCompanion = ResponseWriteFormActivity.Companion;
                Application application = responseWriteFormActivity.getApplication();
                b6.i.d(application, "getApplication(...)");
                ThreadURL threadURL = responseWriteFormActivity.threadUrl;
                // A null threadURL on the activity never reaches the factory; the throw after the
                // call ends this path even if that call returns.
                if (threadURL == null) {
                    b6.i.i("threadURL");
                    throw null;
                }
                return new ThreadViewModelFactory(application, threadURL);
            case 1:
                androidx.activity.ComponentActivity settingActivity = (SettingActivity) obj;
                SettingCompanion settingCompanion = SettingActivity.Companion;
                // Passes the press to the activity's back dispatcher, so registered callbacks run
                // before default handling; TRUE reports the event as handled.
                settingActivity.getOnBackPressedDispatcher().onBackPressed();
                return Boolean.TRUE;
            case 2:
                StyleDialogFragment styleDialogFragment = (StyleDialogFragment) obj;
                return new HiltViewModelFactory(0, styleDialogFragment);
            case 3:
                ResponseListFragment2 responseListFragment = (ResponseListFragment2) obj;
                return new HiltViewModelFactory(1, responseListFragment);
            case 4:
                ThreadActivity threadActivity = (ThreadActivity) obj;
                ThreadActivityCompanion threadCompanion = ThreadActivity.Companion;
                Application threadApplication = threadActivity.getApplication();
                b6.i.d(threadApplication, "getApplication(...)");
                ThreadURL threadURL2 = threadActivity.threadURL;
                if (threadURL2 == null) {
                    b6.i.i("threadURL");
                    throw null;
                }
                return new ThreadViewModelFactory(threadApplication, threadURL2);
            case 5:
                ResponseListDialogFragment responseListDialogFragment = (ResponseListDialogFragment) obj;
                Application dialogApplication = responseListDialogFragment.W().getApplication();
                b6.i.d(dialogApplication, "getApplication(...)");
                // Unlike cases 0 and 4, the thread URL comes from the fragment's args and is
                // passed on without a null check.
                return new ThreadViewModelFactory(dialogApplication, responseListDialogFragment.getArgs().threadURL);
            case 6:
                ((RatingBar) obj).setOnRatingBarChangeListener(null);
                return unit;
            case 7:
                List list = ((RegexCompanion) obj).keywords;
                Pattern pattern = null;
                // An empty keyword list yields null rather than a pattern, so callers must handle
                // a null result.
                if (!list.isEmpty()) {
                    // Keywords become alternatives, so any single keyword matches. For example,
                    // ["ab", "cd"] joins to "ab|cd".
                    // Each keyword is escaped on its own before joining: every escapePattern match
                    // gets a backslash in front of it, and any "|" inside a keyword is escaped as
                    // well, so those characters match literally while the separators stay intact.
                    ArrayList escaped = new ArrayList();
                    for (Object keyword : list) {
                        String text = String.valueOf(keyword);
                        Matcher matcher = RegexCompanion.escapePattern.matcher(text);
                        // When nothing matches, the text is kept as it is. The replacement \\$0
                        // puts a literal backslash before the whole match, so a match x becomes
                        // \x.
                        String escapedText = matcher.find() ? matcher.replaceAll("\\\\$0") : text;
                        escaped.add(escapedText.replace("|", "\\|"));
                    }
                    String string = O5.j_2.W(escaped, "|", null, null, null, 62);
                    b6.i.d(string, "let(...)");
                    // Flag 2 is Pattern.CASE_INSENSITIVE, so for example the keyword "ab" also
                    // matches "AB".
                    pattern = Pattern.compile(string, 2);
                }
                return pattern;
            case 8:
                ((SearchView) obj).setOnQueryTextListener(null);
                return unit;
            case 9:
                androidx.savedstate.SavedStateRegistryOwner lifecycleOwner = (androidx.savedstate.SavedStateRegistryOwner) obj;
                // Registers a Recreator on the owner's lifecycle so classes registered for
                // recreation in its saved state registry are rebuilt when the owner is created
                // again.
                lifecycleOwner.getLifecycle().addObserver(new androidx.savedstate.Recreator(lifecycleOwner));
                return unit;
            case 10:
                return b6.r_2.d((Object[]) obj);
            case 11:
                HistoryRecord historyRecord = (HistoryRecord) obj;
                NgRuleAction ngRuleAction = historyRecord.action;
                throw new UnsupportedOperationException("ActionDispatcher 11: no caller; the handler an NG rule action carries is not in the tree");
            case 12:
                // The entity's stored thread id string is parsed into a ThreadID by
                // ThreadIdParser; parser.getClass() only touches the companion and has no other
                // effect.
                ThreadEntity input = (ThreadEntity) obj;
                ThreadID.Companion parser = ThreadID.Companion;
                String threadId = input.getThreadId();
                parser.getClass();
                return ThreadIdParser.parse(threadId);
            case 13:
                ((h.k_2) obj).reportFullyDrawn();
                return null;
            case 14:
                androidx.work.impl.WorkContinuationImpl continuation = (androidx.work.impl.WorkContinuationImpl) obj;
                String logTag = androidx.work.Logger.tagWithPrefix("EnqueueRunnable");
                androidx.work.impl.WorkManagerImpl workManager = continuation.getWorkManagerImpl();
                HashSet ids = new HashSet();
                ids.addAll(continuation.getIds());
                java.util.Set prerequisiteIds = androidx.work.impl.WorkContinuationImpl.prerequisitesFor(continuation);
                // Cycle check: ids starts as this continuation's own ids, and if any of them is
                // also among its prerequisites' ids the continuation depends on itself. For
                // example own ids {A} with prerequisite ids {A, B} reach the throw below.
                Iterator idIterator = ids.iterator();
                boolean hasCycles = false;
                while (true) {
                    if (!idIterator.hasNext()) {
                        ids.removeAll(continuation.getIds());
                        break;
                    }
                    if (prerequisiteIds.contains((String) idIterator.next())) {
                        hasCycles = true;
                        break;
                    }
                }
                if (hasCycles) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                }
                WorkDatabase database = workManager.getWorkDatabase();
                androidx.work.Configuration configuration = workManager.getConfiguration();
                // Enqueueing runs in one transaction, so if addToDatabase throws,
                // setTransactionSuccessful is skipped and none of its writes are committed.
                database.beginTransaction();
                boolean needsScheduling;
                // needsScheduling is read only after this block completes, so if enqueueing
                // throws, the scheduling call below never runs. endTransaction runs in finally on
                // both paths.
                try {
                    needsScheduling = new androidx.work.impl.utils.EnqueueRunnable(continuation).addToDatabase();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Schedulers run only when addToDatabase returned true, and they read the database
                // after the transaction has ended.
                if (needsScheduling) {
                    androidx.work.impl.Schedulers.schedule(configuration, workManager.getWorkDatabase(), workManager.getSchedulers());
                }
                return unit;
            // Jobs are cancelled only on API 23 and above; API 34 and above adds an extra
            // cancelAll first. The scheduled state of every work spec is then reset and the
            // eligible work is scheduled again.
            case 15:
                ((androidx.work.impl.WorkManagerImpl) obj).rescheduleEligibleWork();
                return unit;
            case 16:
                // Identity case: hands the target back unchanged.
                return obj;
            case 17:
                Activity aaViewActivity = (AAViewActivity) obj;
                AAViewActivityArgsCompanion argsCompanion = AAViewActivityArgs.Companion;
                Bundle extras = aaViewActivity.getIntent().getExtras();
                b6.i.b(extras);
                argsCompanion.getClass();
                // The activity's arguments are rebuilt from its launch intent's extras on every
                // call, not cached.
                return AAViewActivityArgsCompanion.fromBundle(extras);
            case 18:
                ThreadListFragment threadListFragment = (ThreadListFragment) obj;
                List patterns = BoardUrlParser.handlers;
                // Parses the board URL the list view model holds at call time, so the result
                // follows any later change to that value.
                return BoardUrlParser.parseBoardUrl(threadListFragment.getListViewModel().boardURL);
            case 19:
                return b0.e((p0_2) obj);
            case 20:
                androidx.activity.ComponentActivity imageUploaderActivity = (ImageUploaderActivity) obj;
                int uploaderStable = ImageUploaderActivity.$stable;
                // Same back-press handling as case 1, for the image uploader.
                imageUploaderActivity.getOnBackPressedDispatcher().onBackPressed();
                return Boolean.TRUE;
            // The entry's SavedStateHandle, which NavBackStackEntry guards against entries not yet
            // on the back stack or already destroyed.
            case 21:
                return ((androidx.navigation.NavBackStackEntry) obj).getSavedStateHandle();
            case 22:
                androidx.activity.ComponentActivity ngActivity = (NgActivity) obj;
                NgCompanion ngCompanion = NgActivity.Companion;
                ngActivity.getOnBackPressedDispatcher().onBackPressed();
                return Boolean.TRUE;
            // The NavHostFragment's controller, which the fragment makes and restores when it is
            // created.
            case 23:
                return ((NavHostFragment) obj).getNavController();
            case 24:
                kotlinx.serialization.PolymorphicSerializer polymorphicSerializer = (kotlinx.serialization.PolymorphicSerializer) obj;
                // Builds an OPEN polymorphic descriptor named kotlinx.serialization.Polymorphic
                // with no type parameters, whose element builder is LambdaDispatcher kind 28 over
                // this serializer.
                SerialDescriptor descriptor = O6.l_2.e("kotlinx.serialization.Polymorphic", kotlinx.serialization.descriptors.PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0],
                        new LambdaDispatcher(28, polymorphicSerializer));
                kotlin.reflect.KClass baseClass = polymorphicSerializer.getBaseClass();
                // withContext ties the descriptor to the base class, so polymorphic serializers
                // for different base classes get unequal descriptors even though they share one
                // serial name.
                return kotlinx.serialization.descriptors.ContextAwareKt.withContext(descriptor, baseClass);
            case 25:
                String uriPattern = (String) obj;
                b6.i.e(uriPattern, "uriPattern");
                // A deep link from the URI pattern alone; action and MIME type are null, so
                // matching depends only on the URI.
                return new androidx.navigation.NavDeepLink(uriPattern, null, null);
            // Every kind outside 0–25 lands here, so the target must be a SerialDescriptor.
            default:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                // Returns the descriptor's hash code boxed as an Integer.
                return serialDescriptor.hashCode();
        }
    }
}
