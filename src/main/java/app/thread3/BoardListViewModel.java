/*
 * Builds the board list screen's state as one StateFlow. The search text in query drives a
 * latest-only transform that produces the boards. A stored display-mode preference is observed and
 * mapped. Both are combined into a UiState held in the view model's scope.
 */
package app.thread3;

import app.board.data.AppPreferences;
import app.board.data.BoardRepository;
import app.board.data.MappingFlow;
import app.board.fetch.DisplayMode;
import app.board.mapping.SuspendFlowWrapper;
import app.flow.coroutines.Flow;
import app.flow.coroutines.FlowKt;
import app.flow.coroutines.MutableStateFlow;
import app.flow.coroutines.ReadOnlyStateFlow;
import app.flow.coroutines.SharingStarted;
import app.thread.ui.SuspendTriple;
import app.threadsearch.CombinedThreadFlow;
import app.threadsearch.NgRuleJob;

import kotlin.collections.EmptyList;

import r0.ViewModel;
import app.lifecycle.ViewModelScope;

public final class BoardListViewModel extends ViewModel {
    public final BoardRepository repository;
    public final AppPreferences settings;
    /**
     * Search text, starting empty; because of transformLatest, each new value cancels board work
     * still running for the previous one.
     */
    public final MutableStateFlow query;
    public final ReadOnlyStateFlow state;

    public BoardListViewModel(BoardRepository repository, AppPreferences appPreferences) {
        this.repository = repository;
        this.settings = appPreferences;
        this.query = FlowKt.MutableStateFlow("");
        kotlinx.coroutines.flow.Flow boardsFlow = FlowKt.transformLatest(this.query, new NgRuleJob(null, this, 3));
        // The preference key is DisplayMode's simple class name, and "Linear" is used when nothing
        // is stored.
        Flow displayModeName = app.binding.flow.AppUtilKt.observePreference(appPreferences.prefs, DisplayMode.class.getSimpleName(), "Linear");
        SuspendFlowWrapper displayModeWrapper = new SuspendFlowWrapper(displayModeName, 16);
        MappingFlow displayModeFlow = new MappingFlow(displayModeWrapper, 0);
        SuspendTriple combiner = new SuspendTriple(3, null, 3);
        // The initial UiState, an empty list in Linear mode matching the preference default, gives
        // collectors a value before both sources have emitted.
        this.state = FlowKt.stateIn(new CombinedThreadFlow(p6.i.from(boardsFlow), displayModeFlow, combiner), ViewModelScope.of(this), new SharingStarted(), new UiState(EmptyList.INSTANCE, DisplayMode.Linear));
    }
}
