/*
 * View model for the home thread list. It owns a store handle that is opened during construction
 * and closed in onCleared, turns two boolean preferences into threadFlow, and keeps the chosen
 * order in stateFlow, restored from preferences. threadsState runs StageLambda again for each
 * order on the default dispatcher and shares the result in the view model's scope. threadReadDates
 * is shared with ThreadListSuspend, which reads and rewrites it on every run.
 */
package app.thread3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;

import io.realm.I_2;
import io.realm.e_2;
import io.realm.x_2;

import app.binding.flow.BooleanPreferenceFlow;
import app.board.data.AppPreferences;
import app.board.data.ThreadRepository;
import app.common.MultiTaskHandler;
import app.dates.DateProvider;
import app.flow.coroutines.Flow;
import app.flow.coroutines.FlowKt;
import app.flow.coroutines.MutableStateFlow;
import app.flow.coroutines.SharedFlow;
import app.flow.coroutines.SharingPolicy;
import kotlin.jvm.internal.Intrinsics;
import r0.ViewModel;
import app.lifecycle.ViewModelScope;
import app.sort.IdComparator;
import app.thread.ui.FloatPairSuspend;
import app.threadsearch.CombinedThreadFlow;
import util.BundleStringFormatter;

public final class ThreadListViewModel extends ViewModel {
    public static final ServiceLocator Companion = new ServiceLocator();
    public static final IdComparator unreadFirstComparator = new IdComparator(17);
    public static final h2.d_2 threadComparator;
    public final AppPreferences appEnv;
    /**
     * Maps a thread's status holder to the last-seen date it had when last shown; it stays empty
     * until a list run fills it.
     */
    public final HashMap threadReadDates;
    public final DateProvider dateProvider;
    public final x_2 realm;
    public final CombinedThreadFlow threadFlow;
    public final MutableStateFlow stateFlow;
    public final SharedFlow threadsState;

    static {
        IdComparator idComparator = new IdComparator(18);
        threadComparator = new h2.d_2(9, idComparator);
    }

    public ThreadListViewModel(AppPreferences appEnv, ThreadRepository repository) {
        super();
        HomeOrder initialOrder = HomeOrder.READING;
        this.appEnv = appEnv;
        this.threadReadDates = new HashMap<>();
        this.dateProvider = new DateProvider();

        x_2 openedRealm;
        try {
            // The default instance is tried first; a configuration is built only when that throws
            // IllegalStateException.
            openedRealm = x_2.C();
            Intrinsics.checkNotNull(openedRealm);
        } catch (IllegalStateException e) {
            // No default configuration available: open one with the app's schema settings.
            I_2 config = new I_2(e_2.r);
            config.d = new MultiTaskHandler(0);
            config.c = 43L;
            openedRealm = (x_2) BundleStringFormatter.openRealm(config);
        }
        this.realm = openedRealm;

        SharedPreferences preferences = appEnv.prefs;
        Context context = appEnv.context;
        String keyName = context.getString(2131952038);
        Intrinsics.checkNotNullExpressionValue(keyName, "getString(...)");
        boolean defaultValue = context.getResources().getBoolean(2131034131);
        // Each preference becomes a flow seeded with its resource default; both flows and
        // FilterOptionsSuspend are passed to CombinedThreadFlow.
        Flow flow1 = new p6.c_2(new BooleanPreferenceFlow(preferences, keyName, defaultValue, null));
        SharedPreferences prefs = appEnv.prefs;
        Context context2 = appEnv.context;
        String group1Name = context2.getString(2131952054);
        Intrinsics.checkNotNullExpressionValue(group1Name, "getString(...)");
        boolean group1Default = context2.getResources().getBoolean(2131034139);
        Flow flow2 = new p6.c_2(new BooleanPreferenceFlow(prefs, group1Name, group1Default, null));
        FilterOptionsSuspend combined = new FilterOptionsSuspend(3, null);
        this.threadFlow = new CombinedThreadFlow(flow1, flow2, combined);

        // A stored key is matched against each HomeOrder's key, in the order of ALL; a missing
        // key, or one that matches nothing, leaves READING.
        String orderKey = appEnv.prefs.getString("home_unread_order", null);
        if (orderKey != null) {
            Iterator iterator = HomeOrder.ALL.iterator();
            Object found;
            do {
                Iterator entries = iterator;
                if (!entries.hasNext()) {
                    found = null;
                    break;
                }
                found = entries.next();
            } while (!((HomeOrder) found).key.equals(orderKey));
            HomeOrder savedOrder = (HomeOrder) found;
            if (savedOrder != null) {
                initialOrder = savedOrder;
            }
        }

        this.stateFlow = FlowKt.MutableStateFlow(initialOrder);
        // transformLatest starts StageLambda again for each new order and cancels the run for the
        // previous one, so a quick switch does not finish a stale list.
        this.threadsState = FlowKt.shareIn(FlowKt.flowOn(FlowKt.transformLatest(this.stateFlow, new StageLambda(null, this, repository)), kotlinx.coroutines.Dispatchers.getDefault()), ViewModelScope.of(this), new SharingPolicy());
        Flow titleTextSize = this.appEnv.getTitleTextSize();
        Flow footerTextSize = this.appEnv.getFooterTextSize();
        FloatPairSuspend floatSuspend = new FloatPairSuspend(3, null, 3);
        FlowKt.stateIn(new CombinedThreadFlow(titleTextSize, footerTextSize, floatSuspend), ViewModelScope.of(this), new SharingPolicy(), new sizes.SizeSnapshot(null));
    }

    @Override
    public final void onCleared() {
        // Closed here, at the end of the view model's life, because the constructor opened it.
        this.realm.close();
    }
}
