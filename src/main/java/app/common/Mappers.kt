// Guess: the mapping functions of ThreadViewModel3, told apart by kind: 27 queries the thread records,
// 3 takes the thread of a history change, 4 turns the thread header into its text.
package app.common

import app.bus.event.HistoryChangedEvent
import app.storage.ThreadEntity
import io.reactivex.functions.Function
import io.realm.Realm

class Mappers(val kind: Int) : (Any?) -> Any?, Function<Any, Any> {
    override fun apply(value: Any): Any = invoke(value)!!

    override fun invoke(value: Any?): Any? = when (kind) {
        27 -> (value as Realm).where(ThreadEntity::class.java)
        3 -> (value as HistoryChangedEvent).threadId
        else -> value.toString()
    }
}
