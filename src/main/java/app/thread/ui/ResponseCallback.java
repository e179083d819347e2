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
import response.Response;
import app.response.ThreadResponse;
import response.ThreadResponses;

/** One of several view-model callbacks, selected by {@code kind}. */
public final class ResponseCallback implements Function1 {
    public final int kind;
    public final ThreadViewModel viewModel;

    public ResponseCallback(ThreadViewModel threadViewModel, int i) {
        this.kind = i;
        this.viewModel = threadViewModel;
    }

    /**
     * kind 0 starts a load, kind 1 handles pending reply responses, and any other kind records a
     * timestamp.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Serializable) obj, "it");
                return N1.a_2.Y(new LoadBlock(this.viewModel, null));
            case 1: {
                ThreadResponses threadResponses = (ThreadResponses) obj;
                ThreadViewModel threadViewModel = this.viewModel;
                p6.k0_2 pendingState = threadViewModel.pendingState;
                ReplyResponses replyResponses = (ReplyResponses) pendingState.i();
                if (replyResponses != null) {
                    // A notification is sent only for pending responses found in the new responses
                    // and not visible there. Numbers that are missing are skipped.
                    for (Response response : (List<Response>) replyResponses.responses) {
                        ThreadResponse threadResponse = threadResponses.get(response.number);
                        if (threadResponse != null && !threadResponse.isVisible()) {
                            ThreadNotifier threadNotifier = threadViewModel.threadSync;
                            Application application = threadViewModel.application;
                            HistoryThread historyThread = replyResponses.thread;
                            threadNotifier.getClass();
                            ThreadNotifier.notifyResponse(application, historyThread, response);
                        }
                    }
                }
                // The pending state is cleared every time, even when it was already null or
                // nothing was notified.
                pendingState.m(null);
                return Unit.INSTANCE;
            }
            default: {
                ThreadResponses threadResponses2 = (ThreadResponses) obj;
                p6.k0_2 timestampState = this.viewModel.timestampState;
                // Stores the responses together with the wall-clock time they arrived.
                Long now = System.currentTimeMillis();
                Pair pair = new Pair(now, threadResponses2);
                timestampState.getClass();
                timestampState.n(null, pair);
                return Unit.INSTANCE;
            }
        }
    }
}
