/*
 * Fills the NG edit state when editing begins, by one of two paths. With a nonzero params.id, it
 * loads the stored record through FindByDateSuspend on the repository dispatcher and copies the
 * record's pattern, flags, label, enable and scope into the state. Otherwise it picks a scope from
 * params.scope and a stored preference, reads the initial flag defaults from prefs, and installs a
 * fresh state with boardKey as the word. Both paths replace the pending events with a single
 * NgLoadedEvent, and an IOException goes to onLoadError.
 */
package app.ng

import app.binding.flow.InitialScopeSource
import app.board.data.FindByDateSuspend
import app.thread.domain.ItemRef
import app.thread.domain.NgRuleFlag
import app.thread.domain.Scope
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * 編集開始時に初期スコープを反映します。
 */
internal class LoadInitialScopeJob(
    private val params: NgDialogFragmentArgs,
    private val repository: NgEditViewModel,
    private val boardKey: String,
) {

    suspend fun run() {
        val scope = params.scope
        try {
            // Zero means there is no stored rule to edit; any other value is passed to
            // FindByDateSuspend as the record key.
            if (params.id != 0L) {
                //既存のNGルールを読み込む
                val id = params.id
                val entry = withContext(repository.threadRepository.dispatcher) {
                    (app.board.data.FindByDateSuspend(id, null) as suspend kotlinx.coroutines.CoroutineScope.() -> app.thread.domain.HistoryRecord?)(this)
                }
                // When no record is found, it returns without touching the state, so no
                // NgLoadedEvent is queued.
                if (entry == null) {
                    return
                }

                val rule = entry.rule
                val uiState = repository.uiState.value
                // This shadows the params scope, so the record's own scope is used for both the
                // state and the resolved title.
                val scope = entry.scope
                // A plain value assignment based on the snapshot read above. Events are
                // overwritten rather than appended, and isValid is set to true without checking
                // the loaded word.
                repository.mutableState.value = uiState.copy(
                    id = ItemRef(entry.id),
                    word = rule.pattern,
                    label = entry.label,
                    chain = rule.flags.flags.contains(NgRuleFlag.Chain),
                    hidden = rule.flags.flags.contains(NgRuleFlag.Hidden),
                    regex = rule.flags.flags.contains(NgRuleFlag.Regex),
                    enable = entry.enable,
                    idAlso = rule.flags.flags.contains(NgRuleFlag.IdAlso),
                    nameLegacy = rule.flags.flags.contains(NgRuleFlag.NameLegacy),
                    scope = scope,
                    title = repository.resolveTitle(scope),
                    isValid = true,
                    events = listOf(NgLoadedEvent),
                )
                return
            }

            //スコープ判別
            val targetScope = if (scope == null) {
                Scope.anyScope()
            } else {
                val source = repository.ngRepository.prefs.getString(
                    PREF_INITIAL_SCOPE_FROM_RES,
                    null
                )
                // An unknown stored label is treated like a missing one and falls back to BOARD.
                // For example, a value matching no entry's label gives Scope.forBoard(scope).
                val initialScopeFromRes = if (source != null) {
                    InitialScopeSource.entries.firstOrNull { it.label == source }
                        ?: InitialScopeSource.BOARD
                } else {
                    InitialScopeSource.BOARD
                }

                when (initialScopeFromRes) {
                    InitialScopeSource.ANY -> {
                        Scope.anyScope()
                    }

                    InitialScopeSource.BOARD -> {
                        Scope.forBoard(scope)
                    }

                    // When getBbs returns something, the scope becomes the board keyed by its key;
                    // otherwise it stays the plain board scope.
                    InitialScopeSource.BBS -> {
                        val board = Scope.forBoard(scope).getBbs()?.let {
                            Scope.forBoard(it.key)
                        } ?: Scope.forBoard(scope)

                        board
                    }
                }
            }


            // Retries until compareAndSet swaps next in. Prefs are reread on every pass, and next
            // is built fresh rather than from state, so whatever state held is replaced.
            while (true) {
                val state = repository.mutableState.value

                //勝手入力
                val s = repository.ngRepository.prefs
                val chain = s.getBoolean(
                    PREF_INITIAL_CHAIN,
                    PREF_INITIAL_CHAIN_DEFAULT,
                )
                val hidden = s.getBoolean(
                    PREF_INITIAL_HIDDEN,
                    PREF_INITIAL_HIDDEN_DEFAULT,
                )

                val idAlso = s.getBoolean(
                    PREF_INITIAL_AUTHOR_ID,
                    PREF_INITIAL_AUTHOR_ID_DEFAULT,
                )

                // The word starts as boardKey and counts as valid only when it is not blank.
                // Fields not passed here, such as regex and label, take ngUiState's defaults.
                val next = ngUiState(
                    word = boardKey,
                    scope = targetScope,
                    title = repository.resolveTitle(targetScope),
                    events = listOf(NgLoadedEvent),
                    isValid = boardKey.isNotBlank(),
                    chain = chain,
                    hidden = hidden,
                    nameLegacy = params.nameLegacy,
                    idAlso = idAlso,
                )
                if (repository.mutableState.compareAndSet(state, next)) {
                    break
                }
            }

        } catch (e: IOException) {
            repository.onLoadError(e)
        }
    }

    /**
     * These are preference keys for new-rule defaults, and each flag is false when its key is
     * unset.
     */
    private companion object {
        const val PREF_INITIAL_CHAIN = "ng_create_initial_chain"
        const val PREF_INITIAL_CHAIN_DEFAULT = false

        const val PREF_INITIAL_HIDDEN = "ng_create_initial_hidden"
        const val PREF_INITIAL_HIDDEN_DEFAULT = false

        const val PREF_INITIAL_AUTHOR_ID = "ng_create_initial_author_id"
        const val PREF_INITIAL_AUTHOR_ID_DEFAULT = false

        //NG登録時の初期値スコープ
        const val PREF_INITIAL_SCOPE_FROM_RES = "ng_create_initial_scope_from_res"
    }
}
