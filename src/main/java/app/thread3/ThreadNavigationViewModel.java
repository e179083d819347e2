/*
 * View model that routes navigation and exposes app-wide state. Each open method wraps its target
 * (a board, the search screen, a thread or a raw Uri) in an ActivityNavEntry stamped with
 * sessionId and passes it to navigationManager.navigateTo. Flows built in the constructor provide
 * the thread settings, a total unread count without repeats, the gesture setting, and two views of
 * the status of the unique HistoryUpdateWorker job, all scoped to this view model.
 */
package app.thread3;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.UUID;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.threadsearch.ThreadSearchActivity;
import app.binding.flow.ThreadEvent;
import app.board.data.AppPreferences;
import app.board.data.MappingFlow;
import app.board.data.ThreadPreferenceListener;
import app.board.data.ThreadRepository;
import app.board.data.TotalUnreadCountSuspend;
import app.board.mapping.MappedFlowWrapper;
import app.board.mapping.SuspendFlowWrapper;
import app.dispatch.BuildersKt;
import app.flow.coroutines.BufferedFlow;
import app.flow.coroutines.FlowKt;
import app.flow.coroutines.MutableSharedFlow;
import app.flow.coroutines.MutableStateFlow;
import app.flow.coroutines.ReadOnlyStateFlow;
import app.flow.coroutines.SharedFlow;
import app.flow.coroutines.SharingPolicy;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import app.lifecycle.LiveDataFlow;
import r0.ViewModel;
import app.lifecycle.ViewModelScope;
import w0.D_2;
import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;
import androidx.work.impl.WorkManagerImpl;

public final class ThreadNavigationViewModel extends ViewModel {
    public final NavigationHistory navigationManager;
    public final AppPreferences preferences;
    public final ThreadPreferenceListener threadSettingRepository;
    /**
     * Read once from navigationManager during construction and given to each ActivityNavEntry
     * built here.
     */
    public final UUID sessionId;
    public final ReadOnlyStateFlow settingState;
    public final ReadOnlyStateFlow totalUnread;
    public final MutableSharedFlow openEvents;
    public final SharedFlow events;
    public final ReadOnlyStateFlow gestureFlow;
    public final WorkManagerImpl workManager;
    public final SuspendFlowWrapper workInfoFlow;
    public final MappedFlowWrapper unreadCountFlow;
    public final MutableSharedFlow gestureEvent;
    public final SharedFlow gestureEvents;

    public ThreadNavigationViewModel(Context context, ThreadRepository repository, NavigationHistory navigationManager, AppPreferences threadRepository, ThreadPreferenceListener threadSettingRepository) {
        super();
        Intrinsics.checkNotNullParameter(navigationManager, "navigationManager");
        Intrinsics.checkNotNullParameter(threadSettingRepository, "threadSettingRepository");
        this.navigationManager = navigationManager;
        this.preferences = threadRepository;
        this.threadSettingRepository = threadSettingRepository;
        this.sessionId = navigationManager.getCurrentEntryId();
        this.settingState = threadSettingRepository.state;
        // distinctUntilChanged drops repeated counts before stateIn, so collectors see a new value
        // only when the total changes; the value is null until the first count arrives.
        this.totalUnread = FlowKt.stateIn(FlowKt.distinctUntilChanged(FlowKt.flow(new TotalUnreadCountSuspend(2, null))), ViewModelScope.of(this), new SharingPolicy(), null);
        // openEvents is the writable side; events wraps the same flow for outside collectors.
        this.openEvents = FlowKt.createSharedFlow(0, 7);
        this.events = new SharedFlow(this.openEvents);
        // The gesture setting from preferences as a state flow, null until that flow emits.
        this.gestureFlow = FlowKt.stateIn(threadRepository.getGestureFlow(), ViewModelScope.of(this), new SharingPolicy(), null);
        WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(workManagerImpl, "getInstance(context)");
        this.workManager = workManagerImpl;
        // Each chain starts from its own LiveData query for the same unique work name, so the two
        // have independent sources.
        LiveData workInfos = this.workManager.getWorkInfosForUniqueWorkLiveData("HistoryUpdateWorker");
        BufferedFlow workInfoSource = FlowKt.buffer(FlowKt.flow(new LiveDataFlow(workInfos, null)), -1);
        this.workInfoFlow = new SuspendFlowWrapper(workInfoSource, 23);
        LiveData workInfos2 = this.workManager.getWorkInfosForUniqueWorkLiveData("HistoryUpdateWorker");
        BufferedFlow unreadSource = FlowKt.buffer(FlowKt.flow(new LiveDataFlow(workInfos2, null)), -1);
        // The second chain passes through two more wrapper stages and a mapping stage before it
        // becomes unreadCountFlow.
        SuspendFlowWrapper unreadWrapper = new SuspendFlowWrapper(unreadSource, 24);
        SuspendFlowWrapper unreadWrapper2 = new SuspendFlowWrapper(unreadWrapper, 16);
        MappingFlow mappingFlow = new MappingFlow(unreadWrapper2, 2);
        this.unreadCountFlow = new MappedFlowWrapper(10, mappingFlow);
        this.gestureEvent = FlowKt.createSharedFlow(0, 4);
        this.gestureEvents = new SharedFlow(this.gestureEvent);
    }

    public final ThreadEvent currentThreadSetting() {
        // Reads the current settings synchronously; the cast needs the state's delegate to be a
        // MutableStateFlow and throws ClassCastException otherwise.
        return (ThreadEvent) ((MutableStateFlow) this.threadSettingRepository.state.delegate).getValue();
    }

    public final void openBoard(Activity activity, D_2 navController, BoardURL boardURL) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(boardURL, "boardURL");
        ActivityNavEntry entry = new ActivityNavEntry(this.sessionId, boardURL, null, 0);
        NavigationHistory.navigateTo(this.navigationManager, activity, entry, navController, null, 24);
    }

    public final void openSearch(Activity host, D_2 navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        UUID sourceId = this.sessionId;
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Bundle bundle = Bundle.EMPTY;
        Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
        Class<ThreadSearchActivity> activityClass = ThreadSearchActivity.class;
        // The search screen is opened by activity class, with empty bundles for both bundle
        // arguments.
        ActivityNavEntry entry = new ActivityNavEntry(sourceId, activityClass, bundle, bundle, 192);
        NavigationHistory.navigateTo(this.navigationManager, host, entry, navController, null, 24);
    }

    public final void openThread(Activity host, D_2 navController, ThreadURL threadURL, ResponseNumber number) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(threadURL, "threadURL");
        ActivityNavEntry entry = new ActivityNavEntry(this.sessionId, threadURL, number, 8);
        NavigationHistory.navigateTo(this.navigationManager, host, entry, navController, null, 24);
    }

    public final void openUri(Activity activity, D_2 navController, Uri uri) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        ActivityNavEntry entry = new ActivityNavEntry(this.sessionId, uri, false);
        NavigationHistory.navigateTo(this.navigationManager, activity, entry, navController, null, 24);
    }

    public final void onEvent(ResponseEvent event) {
        // Runs SuspendingRunner for the event as a coroutine launched in this view model's scope.
        BuildersKt.launch(ViewModelScope.of(this), null, null, new SuspendingRunner(this, event, null), 3);
    }
}
