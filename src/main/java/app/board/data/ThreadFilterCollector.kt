package app.board.data

import app.storage.NgLogEntity
import app.storage.NgRuleEntity
import app.thread.domain.Board
import io.realm.RealmResults
import kotlinx.coroutines.flow.FlowCollector

class ThreadFilterCollector(
    private val collector: FlowCollector<List<Any>>,
    private val board: Board,
    private val type: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Type 0 means NgLogEntity results and any other type means NgRuleEntity. Only entries
        // scoped to this board are kept, so the list may be empty.
        when (type) {
            0 -> collector.emit((value as RealmResults<NgLogEntity>)
                .map { it.toDomain() }
                .filter { it.scope.contains(board) })

            else -> collector.emit((value as RealmResults<NgRuleEntity>)
                .map { it.toDomain() }
                .filter { it.scope.contains(board) })
        }
    }
}
