/*
 * Holds home-list state. The constructor opens a Realm instance, restores the saved history order
 * from preferences into orderState, and starts sortState as an empty list that orderFlow wraps.
 * orderState is transformed by a NgRuleUpdateJob built with both repositories and this model,
 * moved to the m6.H_2.a dispatcher, and shared as stateFlow. d closes the Realm, so the instance
 * lives exactly as long as this object.
 */
package app.thread3;

import java.util.HashMap;
import java.util.Iterator;

import app.board.data.AppPreferences;
import app.board.data.BoardRepository;
import app.board.data.ThreadRepository;
import app.board.sync.ThreadNotifier;
import app.common.MultiTaskHandler;
import app.sort.IdComparator;
import app.threadsearch.NgRuleUpdateJob;
import util.BundleStringFormatter;

public final class HomeViewModel extends r0.h0_2 {
    public static final HomeViewModelCompanion Companion = new HomeViewModelCompanion();
    public static final IdComparator comparator = new IdComparator(13);
    public static final h2.d_2 orderSaver;
    public static final h2.d_2 sortSaver;

    public final ThreadNotifier historyRepository;
    public final AppPreferences settingsStore;

    public final io.realm.x_2 realm;
    public final d3.a_2 searchHistory;
    public final HashMap boardCache;
    public final HashMap threadUnread;
    public final HashMap boardMap;
    public final p6.k0_2 orderState;
    public final p6.k0_2 sortState;
    public final app.flow.coroutines.V_2 orderFlow;
    public final app.flow.coroutines.V_2 stateFlow;

    public HomeViewModel(
            AppPreferences settings,
            ThreadNotifier notifier,
            ThreadRepository threadRepo,
            BoardRepository boardRepo) {
        super();
        // READING stays in place when nothing is stored or the stored key matches no entry.
        HistoryOrder initialOrder = HistoryOrder.READING;
        this.settingsStore = settings;
        this.historyRepository = notifier;
        Object requested;
        // The code first asks for an already configured Realm. If that throws
        // IllegalStateException, it fills a builder with a MultiTaskHandler and the value 43 and
        // opens that instead.
        try {
            requested = io.realm.x_2.C();
            b6.i.b(requested);
        } catch (IllegalStateException e) {
            io.realm.I_2 builder = new io.realm.I_2(io.realm.e_2.r);
            builder.d = new MultiTaskHandler(0);
            builder.c = 43L;
            requested = BundleStringFormatter.openRealm(builder);
        }
        io.realm.x_2 realmInstance = (io.realm.x_2) requested;
        this.realm = realmInstance;

        this.searchHistory = new d3.a_2();
        this.boardCache = new HashMap();
        this.threadUnread = new HashMap();
        this.boardMap = new HashMap();

        // A null result means no order has been saved yet.
        String storedOrder = settings.prefs.getString("home_history_order", null);

        if (storedOrder != null) {
            Iterator iter = HistoryOrder.entries.iterator();
            Object found;
            // This is a linear search for the first HistoryOrder whose key equals the stored
            // string. found ends as null when the loop runs out, for example for an unknown key,
            // and then the default is kept.
            do {
                if (!iter.hasNext()) {
                    found = null;
                    break;
                }
                found = iter.next();
            } while (!((HistoryOrder) found).key.equals(storedOrder));

            HistoryOrder match = (HistoryOrder) found;
            if (match != null) {
                initialOrder = match;
            }
        }

        this.orderState = p6.a0_2.c(initialOrder);

        // sortState starts empty, and orderFlow is a view over it.
        java.util.List empty = O5.s_2.l;
        this.sortState = p6.a0_2.c(empty);
        this.orderFlow = new app.flow.coroutines.V_2(this.sortState);

        // Each new orderState value runs through the NgRuleUpdateJob transform. Its output is
        // shifted to m6.H_2.a before being shared in this object's scope.
        q6.n_2 statusFlow = p6.a0_2.v(this.orderState, new NgRuleUpdateJob(null, threadRepo, boardRepo, this, 1));
        this.stateFlow = p6.a0_2.u(p6.a0_2.r(statusFlow, m6.H_2.a), r0.b0.f(this), new p6.h0_2(), null);

    }

    @Override
    public final void d() {
        // The Realm opened in the constructor is closed here; nothing may use realm after this
        // call.
        this.realm.close();
    }

    static {
        // The order saver nests an IdComparator variant 14 inside two h2.d_2 layers, and the sort
        // saver uses variant 15 directly.
        IdComparator idComparator = new IdComparator(14);
        orderSaver = new h2.d_2(3, new h2.d_2(2, idComparator));

        sortSaver = new h2.d_2(4, new IdComparator(15));
    }
}
