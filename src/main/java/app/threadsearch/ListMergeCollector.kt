/*
 * Merges each incoming list with the fixed list `others` and emits one merged list downstream per
 * value. Kind 0 merges by equality and then sorts. The other kinds merge by timestamp in
 * milliseconds, where an incoming item replaces the stored one with the same time.
 */
package app.threadsearch

import app.boards.model.ThreadCreationInfo as TimestampedEntry
import app.model.TimestampedNote
import app.sort.IdComparator as EntryComparator
import kotlinx.coroutines.flow.FlowCollector

internal class ListMergeCollector(
    private val downstream: FlowCollector<Any?>,
    private val others: List<*>,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // `union` drops equal items and keeps value's order followed by the new items of
                // `others`, all before the sort.
                val merged = (value as List<Any?>).union(others as List<Any?>).sortedWith(EntryComparator(1))
                downstream.emit(merged)
            }
            1 -> {
                val incoming = value as List<TimestampedNote>
                // Map order follows `others`, so a replaced timestamp keeps its place and new
                // timestamps go last: stored 10, 20 with incoming 20, 30 emits 10, then incoming
                // 20 with the stored id and text, then 30.
                val byTime = (others as List<TimestampedNote>).associateBy { it.date.time }.toMutableMap()
                for (note in incoming) {
                    // Incoming notes take over id and text of the stored note with the same timestamp
                    val stored = byTime[note.date.time]
                    if (stored != null) {
                        note.id = stored.id
                        note.text = stored.text
                    }
                    byTime[note.date.time] = note
                }
                downstream.emit(byTime.values.toList())
            }
            else -> {
                val incoming = value as List<TimestampedEntry>
                val byTime = (others as List<TimestampedEntry>).associateBy { it.date.time }.toMutableMap()
                for (entry in incoming) {
                    byTime[entry.date.time] = entry
                }
                downstream.emit(byTime.values.toList())
            }
        }
    }
}
