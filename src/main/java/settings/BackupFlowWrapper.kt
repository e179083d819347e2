// Guess: the two steps of BackupFragment's event pipeline over RealmFileHelper's event list: kind 0 takes the oldest
// event not yet shown (or null), kind 16 turns an event into the screen state that DispatchingUiCallback 3 shows
// (ClearItemEvent: the export was written, ClearAllEvent: it failed, an ImportResult: the import is done).
package settings

import app.board.mapping.ClearAllEvent
import app.board.mapping.ClearItemEvent
import app.setting.BackupUiState
import app.setting.ExportDone
import app.setting.ExportFailed
import app.setting.ImportDone
import app.shared.ImportResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackupFlowWrapper(private val source: Any, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        (source as Flow<Any?>).collect { value ->
            collector.emit(if (kind == 0) (value as List<*>).firstOrNull() else toState(value))
        }
    }

    private fun toState(event: Any?): BackupUiState? = when (event) {
        is ClearItemEvent -> ExportDone
        is ClearAllEvent -> ExportFailed
        is ImportResult -> ImportDone
        else -> null
    }
}
