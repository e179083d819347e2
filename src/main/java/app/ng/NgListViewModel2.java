/*
 * View model that keeps a Realm instance open from construction until d closes it. It owns a
 * mutable list of pending events, which the thread fragment handles and prunes, and an items flow
 * built from a mapped source flow. The realm is assigned before componentHolder, which receives
 * it.
 */
package app.ng;

import android.app.Application;

import app.board.data.DispatcherHolder;
import app.board.mapping.FlowCollectorWrapper;
import app.board.mapping.SuspendFlowWrapper;
import app.binding.flow.AppUtilKt;
import app.common.MultiTaskHandler;
import app.shared.ComponentHolder;
import util.BundleStringFormatter;

public final class NgListViewModel2 extends r0.h0_2 {
    public final DispatcherHolder repository;
    public final io.realm.x_2 realm;
    public final ComponentHolder componentHolder;
    public final p6.k0_2 eventList;
    public final app.flow.coroutines.V_2 events;
    public final FlowCollectorWrapper items;

    public NgListViewModel2(Application application, DispatcherHolder dispatcherHolder) {
        this.repository = dispatcherHolder;
        io.realm.x_2 realmInstance;
        // Uses the default instance first. An IllegalStateException falls through to the fallback,
        // which opens an instance from its own configuration.
        try {
            realmInstance = io.realm.x_2.C();
            b6.i.b(realmInstance);
        }
        catch (IllegalStateException illegalStateException) {
            // No default instance is available, so open one with the schema version 43 configuration
            io.realm.I_2 realmConfigBuilder = new io.realm.I_2(io.realm.e_2.r);
            realmConfigBuilder.d = new MultiTaskHandler(0);
            realmConfigBuilder.c = 43L;
            realmInstance = BundleStringFormatter.openRealm(realmConfigBuilder);
        }
        this.realm = realmInstance;
        this.componentHolder = new ComponentHolder(application, this.realm);
        // Pending events start as the default list. NgThreadEventHandler removes each handled
        // event from this flow by a compare-and-set retry loop, and events is built on the same
        // flow.
        this.eventList = p6.a0_2.c(O5.s_2.l);
        this.events = new app.flow.coroutines.V_2(this.eventList);
        p6.i sourceFlow = AppUtilKt.flowFrom(new C6.k_2(28));
        p6.i mappedFlow = p6.a0_2.r(new SuspendFlowWrapper(sourceFlow, 9), m6.H_2.a);
        // items is built last because it receives this, so every other field is already assigned
        // when it captures the view model.
        this.items = new FlowCollectorWrapper(mappedFlow, this, 9);
    }

    @Override
    public final void d() {
        this.realm.close();
    }
}
