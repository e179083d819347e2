/*
 * Keeps the thread search screen's state in k0_2 fields seeded with initial values: not loading,
 * no errors, an empty keyword, filter ALL and an empty keyword list. It exposes some of them to
 * the fragment through V_2 wrappers. searchResults is derived from searchKeywordState through
 * NgRuleJob. The last block of fields aliases objects already built, so each pair of names refers
 * to one instance.
 */
package app.threadsearch;

import app.board.data.AppPreferences;
import app.board.data.BoardRepository;
import app.board.data.ThreadPreferenceListener;
import app.board.data.ThreadRepository2;

import app.navigation.NavigationHistory;

import m6.H_2;

import app.flow.coroutines.V_2;
import app.flow.coroutines.a0_2;
import app.flow.coroutines.k0_2;

import r0.b0;
import r0.h0_2;

import java.util.UUID;

/**
 * スレッド検索画面のViewModel
 */
public final class ThreadSearchViewModel extends h0_2 {

    public final ThreadRepository2 threadRepository;
    public final BoardRepository boardRepository;
    public final ThreadPreferenceListener threadSettingRepository;
    public final NavigationHistory navigationManager;
    public final UUID sessionId;

    public final k0_2 loadingState;
    public final V_2 loading;

    public final k0_2 errorsState;
    public final V_2 errors;

    public final k0_2 searchKeywordState;
    public final k0_2 filterModeState;
    public String searchKeyword;
    public ThreadFilterMode filterMode;

    public final V_2 threadSettingState;
    public final V_2 threadsState;

    public final k0_2 keywordsState;
    public final p6.i searchResults;

    /** The same states, under the names the search screen and its filter switch read them by. */
    public final ThreadPreferenceListener settingRepository;
    public final V_2 resultsFlow;
    public final V_2 progressFlow;
    public final V_2 infoFlow;
    public final p6.i eventFlow;
    public final k0_2 searchQuery;
    public final k0_2 filterFlow;

    public ThreadSearchViewModel(ThreadRepository2 threadRepository, BoardRepository boardRepository, ThreadPreferenceListener threadSettingRepository, NavigationHistory navigationManager, AppPreferences appPreferences) {
        super();
        b6.i.e(threadSettingRepository, "threadSettingRepository");
        b6.i.e(navigationManager, "navigationManager");

        this.threadRepository = threadRepository;
        this.boardRepository = boardRepository;
        this.threadSettingRepository = threadSettingRepository;
        this.navigationManager = navigationManager;
        // Read once here; ThreadSelectHandler passes this id into navigation, so it names the
        // entry that was current when the model was built.
        this.sessionId = this.navigationManager.getCurrentEntryId();

        // 読込中状態
        this.loadingState = a0_2.c(Boolean.FALSE);
        this.loading = new V_2(this.loadingState);

        // エラー状態
        java.util.List emptyList = O5.s_2.l;
        this.errorsState = a0_2.c(emptyList);
        this.errors = new V_2(this.errorsState);

        // 検索状態
        this.searchKeywordState = a0_2.c("");
        // The filter starts as ALL and the keyword as empty, both in the k0_2 holders and in the
        // plain fields.
        this.filterModeState = a0_2.c(ThreadFilterMode.ALL);
        this.searchKeyword = "";
        this.filterMode = ThreadFilterMode.ALL;

        this.threadSettingState = threadSettingRepository.state;
        this.threadsState = a0_2.u(
                appPreferences.getGestureSettings(),
                b0.f(this),
                new p6.h0_2(), null);

        // 検索キーワード
        k0_2 keywordsState = a0_2.c(emptyList);
        this.keywordsState = keywordsState;
        // Search results are derived from the searched keyword and keywordsState's threads through
        // NgRuleJob, so every keyword change recomputes them.
        this.searchResults = a0_2.r(
            a0_2.v(searchKeywordState, new NgRuleJob(null, this, 0)),
            H_2.a
        );
        // Assigned last because each alias reads a field set above; moved earlier, an alias would
        // copy null.
        this.settingRepository = threadSettingRepository;
        this.resultsFlow = this.threadSettingState;
        this.progressFlow = this.loading;
        this.infoFlow = this.errors;
        this.eventFlow = this.searchResults;
        this.searchQuery = this.searchKeywordState;
        this.filterFlow = this.filterModeState;
    }
}
