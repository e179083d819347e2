/*
 * Thread screen view model holding a thread repository, a dispatcher holder and preferences, with
 * stateFlow derived from the gesture settings. createStream joins an incoming stream with a local
 * flow keyed by the thread ID. loadThread turns a URL into a stream of loads, and getPopupScope
 * maps the saved preference to a ThreadFormState.
 */
package app.responselist;

import app.thread.ui.ReducerFunction;
import app.thread.ui.ThreadFormState;

import app.binding.flow.AppUtilKt;

import app.board.data.AppPreferences;
import app.board.data.DispatcherHolder;
import app.board.data.SourceFlow;

import app.thread.domain.Scope;

import app.thread2.ThreadID;

import java.util.Iterator;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import pelrinor.PelriNorRepository;

public final class ThreadViewModel extends r0.h0_2 {
    public final DispatcherHolder localStore;
    public final AppPreferences preferences;
    public final app.flow.coroutines.V_2 stateFlow;
    public final PelriNorRepository threadSource;

    public ThreadViewModel(PelriNorRepository pelriNorRepository, DispatcherHolder dispatcherHolder, AppPreferences appPreferences) {
        this.threadSource = pelriNorRepository;
        this.localStore = dispatcherHolder;
        this.preferences = appPreferences;
        this.stateFlow = p6.a0_2.u(appPreferences.getGestureSettings(), r0.b0.f(this), new p6.h0_2(), null);
    }

    public final N3.g_2 createStream(io.reactivex.ObservableSource threadStream, ThreadID threadID) {
        Scope.Companion.getClass();
        // The scope key comes from threadID.asKey(), so streams for the same thread ID get the
        // same key.
        Scope scope = new Scope(threadID.asKey());
        this.localStore.getClass();
        p6.i flow = AppUtilKt.flowFrom(new C6.k_2(27));
        p6.i sourceFlow = p6.a0_2.r(new SourceFlow(flow, scope, 1), m6.H_2.a);
        kotlin.coroutines.CoroutineContext context = r0.b0.f(this).getCoroutineContext();
        A1.f_2 observable = new A1.f_2(context, 13, sourceFlow);
        Y3.i source = new Y3.i(1, observable);
        // Kind 16 has no case in MultiCallback's one-argument apply, so this callback works only
        // through the two-argument apply, which runs ReducerFunction(5).
        return N3.g_2.f(threadStream, source, new MultiCallback(16, new ReducerFunction(5)));
    }

    public final io.reactivex.Observable loadThread(ThreadURL threadURL) {
        io.reactivex.Single observable = N1.a_2.Y(new ResponseListSuspendLambda(this, threadURL, null));
        // The tree loads once and again on each tag change of this thread (ThreadUrlFunction kind 0's
        // stream); the flatMap ran the other way round and emitted the changes' numbers, not trees.
        return app.request.ThreadFlowFactory.fetchThread(threadURL).startWith((Object) threadURL).flatMap(change -> observable.toObservable());
    }

    public final ThreadFormState getPopupScope() {
        Object element;
        // A missing key reads as "all", and a stored string must equal an entry's key exactly,
        // case included.
        String string = this.preferences.prefs.getString("res_popup_scope", "all");
        Iterator iterator = ThreadFormState.ENTRIES.iterator();
        while (true) {
            Iterator entryIterator = iterator;
            if (entryIterator.hasNext()) {
                element = entryIterator.next();
                if (((ThreadFormState) element).key.equals(string)) {
                    break;
                }
            } else {
                element = null;
                break;
            }
        }
        ThreadFormState threadFormState = (ThreadFormState) element;
        // A stored value that matches no entry, such as a key dropped from ENTRIES, falls back to
        // ALL instead of failing.
        return threadFormState == null ? ThreadFormState.ALL : threadFormState;
    }
}
