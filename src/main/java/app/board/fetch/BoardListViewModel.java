/*
 * Holds the board list screen's state. The constructor reads the navigation arguments from the
 * SavedStateHandle and seeds loadState with FilterType.NONE and query with an empty string. It
 * builds uiState in two combine steps: first loadState with query, then that result with the
 * stored display-mode preference. uiState starts from a BoardListUiState in DisplayMode.Linear.
 */
package app.board.fetch;

import android.os.Parcelable;

import r0.SavedStateHandle;
import r0.ViewModel;

import app.binding.flow.AppUtilKt;
import app.board.data.AppPreferences;
import app.board.data.BoardRepository;
import app.board.data.MappingFlow;
import app.board.data.ThreadPreferenceListener;
import app.board.mapping.SuspendFlowWrapper;
import app.navigation.NavigationHistory;
import app.session.StoredSessionTask;
import app.threadsearch.CombinedThreadFlow;

import java.io.Serializable;
import java.util.UUID;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.Category;

import b6.Intrinsics;

public final class BoardListViewModel extends ViewModel {

    public final BoardListFragmentArgs args;
    public final app.flow.coroutines.V_2 threadSettings;
    public final UUID navigationId;
    public final BBS bbs;
    public final Category category;
    public final BoardRepository boardRepository;
    public final AppPreferences threadRepository;
    public final ThreadPreferenceListener threadSettingRepository;
    public final NavigationHistory navigationManager;
    public final p6.k0_2 loadState;
    public final p6.k0_2 query;
    public final app.flow.coroutines.V_2 uiState;

    public BoardListViewModel(BoardRepository boardRepository, AppPreferences threadSetting, ThreadPreferenceListener threadSettingRepository, NavigationHistory navigationManager, SavedStateHandle savedStateHandle) {
        Intrinsics.e(threadSettingRepository, "threadSettingRepository");
        Intrinsics.e(navigationManager, "navigationManager");
        Intrinsics.e(savedStateHandle, "savedStateHandle");
        this.boardRepository = boardRepository;
        this.threadRepository = threadSetting;
        this.threadSettingRepository = threadSettingRepository;
        this.navigationManager = navigationManager;
        BoardListFragmentArgs.Companion.getClass();
        Boolean bool;
        // scopeSelectMode is optional and defaults to false, but a stored null throws
        // IllegalArgumentException and stops construction.
        if (savedStateHandle.a("scopeSelectMode")) {
            bool = (Boolean) savedStateHandle.b("scopeSelectMode");
            if (bool == null) {
                throw new IllegalArgumentException("Argument \"scopeSelectMode\" of type boolean does not support null values");
            }
        } else {
            bool = Boolean.FALSE;
        }
        String str;
        // bbs arrives as a name string and may be absent, which leaves it null.
        if (savedStateHandle.a("bbs")) {
            str = (String) savedStateHandle.b("bbs");
        } else {
            str = null;
        }
        Category category = null;
        Category category2;
        if (savedStateHandle.a("category")) {
            // The Parcelable or Serializable check runs before the saved value is read, and a
            // failing check throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(Category.class)
                    && !Serializable.class.isAssignableFrom(Category.class)) {
                throw new UnsupportedOperationException(Category.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            category2 = (Category) savedStateHandle.b("category");
        } else {
            category2 = null;
        }
        // args keeps the raw argument values; the fields below hold the converted BBS and the
        // category.
        this.args = new BoardListFragmentArgs(bool, str, category2);
        this.threadSettings = this.threadSettingRepository.state;
        // The stored name is turned back into a BBS through valueOf; with no bbs argument the
        // field stays null.
        this.bbs = str != null ? BBS.valueOf(str) : null;
        if (category2 != null) {
            category = category2;
        }
        this.category = category;
        // Read once, so it names the navigation entry that was current when this view model was
        // created.
        this.navigationId = navigationManager.getCurrentEntryId();
        // Order matters here. loadState and query are assigned before the first CombinedThreadFlow
        // uses them, and both builders receive this view model only after the repository fields
        // are set.
        this.loadState = p6.a0_2.c(FilterType.NONE);
        this.query = p6.a0_2.c("");
        // The same builder class serves both combine steps, told apart by its last argument: 0 for
        // loadState with query, 1 for that result with the display mode.
        BoardListFlowBuilder boardListFlowBuilder = new BoardListFlowBuilder(this, null, 0);
        q6.n_2 state = p6.a0_2.v(new CombinedThreadFlow(this.loadState, this.query, boardListFlowBuilder), new StoredSessionTask(3, null, 1));
        // Display mode is read from preferences under DisplayMode's simple class name, with
        // "Linear" when unset, then passed through SuspendFlowWrapper and MappingFlow before
        // combining.
        p6.c_2 observePreference = AppUtilKt.observePreference(this.threadRepository.prefs, DisplayMode.class.getSimpleName(), "Linear");
        SuspendFlowWrapper suspendFlowWrapper = new SuspendFlowWrapper(observePreference, 16);
        MappingFlow mappingFlow = new MappingFlow(suspendFlowWrapper, 0);
        BoardListFlowBuilder boardListFlowBuilder2 = new BoardListFlowBuilder(this, null, 1);
        // The initial value uses DisplayMode.Linear, which matches the preference default above.
        this.uiState = p6.a0_2.u(new CombinedThreadFlow(state, mappingFlow, boardListFlowBuilder2), r0.b0.f(this), new p6.h0_2(), new BoardListUiState(false, O5.s_2.l, DisplayMode.Linear));
    }
}
