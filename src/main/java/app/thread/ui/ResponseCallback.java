/*
 * Kotlin callback used by the thread view model, dispatching on kind. Kind 0 forwards its
 * Serializable argument to a ThreadReloadFunction; kind 1 takes loaded responses, posts a
 * notification for each pending reply found in them, then clears the pending value; any other kind
 * publishes the responses paired with the current time.
 */
package app.thread.ui;

import android.app.Application;

import java.io.Serializable;
import java.util.List;

import app.thread2.HistoryThread;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.board.sync.ThreadNotifier;
import app.response.Response;
import app.response.ThreadResponse;
import app.response.PelriNor;

/** One of several view-model callbacks, selected by {@code kind}. */
public final class ResponseCallback implements Function1 {
    public final int kind;
    public final ThreadViewModel3 viewModel;

    public ResponseCallback(ThreadViewModel3 threadViewModel, int i) {
        this.kind = i;
        this.viewModel = threadViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Throws on null before forwarding; a non-Serializable argument fails the cast
                // with ClassCastException.
                Intrinsics.checkNotNullParameter((Serializable) obj, "it");
                return new ThreadReloadFunction(this.viewModel, 0).apply(obj);
            case 1: {
                PelriNor threadResponses = (PelriNor) obj;
                ThreadViewModel3 threadViewModel = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow pendingState = threadViewModel.get_adState();
                ReplyResponses replyResponses = (ReplyResponses) pendingState.getValue();
                // With no pending value nothing is notified, but the state is still reset below.
                if (replyResponses != null) {
                    for (Response response : (List<Response>) replyResponses.responses) {
                        ThreadResponse threadResponse = threadResponses.get(response.number);
                        // A reply is notified only if the loaded responses contain its number and
                        // isNgMatched is false for that response.
                        if (threadResponse != null && !threadResponse.isNgMatched()) {
                            ThreadNotifier threadNotifier = threadViewModel.getThreadNotifier();
                            Application application = threadViewModel.getApplication();
                            HistoryThread historyThread = replyResponses.thread;
                            threadNotifier.getClass();
                            ThreadNotifier.notifyResponse(application, historyThread, response);
                        }
                    }
                }
                // Resetting to DEFAULT afterwards stops the same pending replies from being
                // notified again on the next load.
                pendingState.setValue(ReplyResponses.DEFAULT);
                return Unit.INSTANCE;
            }
            default: {
                PelriNor threadResponses2 = (PelriNor) obj;
                kotlinx.coroutines.flow.MutableStateFlow timestampState = this.viewModel.get_timestampState();
                // Wall-clock millis, so observers of the pair can tell when this set of responses
                // arrived.
                Long now = System.currentTimeMillis();
                Pair pair = new Pair(now, threadResponses2);
                timestampState.getClass();
                timestampState.setValue(pair);
                return Unit.INSTANCE;
            }
        }
    }
}
