/*
 * Turns each emitted Realm result set into domain objects and forwards only those whose scope
 * includes the given board.
 */
package app.board.data

import app.storage.NgLogEntity
import app.storage.NgRuleEntity
import app.thread.domain.Scope
import io.realm.RealmResults
import kotlinx.coroutines.flow.FlowCollector

class ThreadFilterCollector(
    private val collector: FlowCollector<List<Any>>,
    private val board: Scope,
    private val type: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Type 0 casts to log entities and any other type to rule entities, so the caller must
        // match type to the flow's element kind.
        when (type) {
            0 -> collector.emit((value as RealmResults<NgLogEntity>)
                .map { it.toLog() }
                .filter { it.scope.includes(board) })

            else -> collector.emit((value as RealmResults<NgRuleEntity>)
                .map { it.toNgRule() }
                .filter { it.scope.includes(board) })
        }
    }
}
