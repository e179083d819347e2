/*
 * Saves the rule held in the edit state to the database. It builds an NgRuleAction from the word,
 * repository.target and five flags. When editing, it overwrites the record under the existing id.
 * For a new rule, it first asks HasWordMatch about the rule and scope, and saves under
 * ItemRef.newId() only when no match is found. Either way it ends by queueing a dismiss event, and
 * an IOException goes to onLoadError.
 */
package app.ng

import app.board.data.HasWordMatch
import app.board.data.SaveHistorySuspend
import app.thread.domain.HistoryRecord
import app.thread.domain.ItemRef
import app.thread.domain.NgRuleAction
import app.thread.domain.NgRuleFlags
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * DBにNGルールを登録します。
 */
internal class SyncNgRuleJob(
    private val repository: NgEditViewModel,
) {

    suspend fun run() {
        try {
            // One snapshot is used throughout, so changes made to the state while the save runs
            // are not written.
            val entry = repository.uiState.value
            NgRuleAction(
                pattern = entry.word,
                target = repository.target,
                flags = NgRuleFlags.fromFlags(
                    chain = entry.chain,
                    hidden = entry.hidden,
                    regex = entry.regex,
                    withId = entry.idAlso,
                    nameLegacy = entry.nameLegacy,
                )
            ).also {
                val isEditing = repository.isEditing

                val threadRepo = repository.threadRepository
                val mutableState = repository.mutableState

                if (isEditing) {
                    // Editing requires an id. A null id throws IllegalStateException, which the
                    // IOException handler does not catch.
                    val id = checkNotNull(entry.id) {
                        "id is null."
                    }
                    val item = HistoryRecord(
                        id = id.value,
                        scope = entry.scope,
                        rule = it,
                        label = entry.label,
                        enable = entry.enable,
                    )
                    // The record is rebuilt from the snapshot with the same id, so the save
                    // replaces the stored scope, rule, label and enable.
                    withContext(threadRepo.dispatcher) {
                        (app.board.data.SaveHistorySuspend(item, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
                    }
                } else {
                    val isDuplicated = withContext(threadRepo.dispatcher) {
                        (app.board.data.HasWordMatch(it, entry.scope, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)(this)
                    }
                    // A duplicate is skipped silently: nothing is written, but the dismiss event
                    // below is still queued.
                    if (!isDuplicated) {
                        val item = HistoryRecord(
                            id = ItemRef.newId(),
                            scope = entry.scope,
                            rule = it,
                            label = entry.label,
                            enable = entry.enable,
                        )
                        withContext(threadRepo.dispatcher) {
                            (app.board.data.SaveHistorySuspend(item, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
                        }
                    }
                }
                mutableState.update {
                    it.copy(
                        events = it.events + NgDismissEvent.instance
                    )
                }
            }
        } catch (e: IOException) {
            repository.onLoadError(e)
        }
    }
}
