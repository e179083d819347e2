/*
 * Runs each value a flow emits through one of several fixed transforms, chosen by the marker, then
 * passes the result to the wrapped downstream collector. Markers 0, 4 and 5 turn lists into
 * display rows with header or divider items inserted. Several markers pass a tab event on only
 * when it names one particular tab. Others unwrap WorkManager results and progress data, filter
 * and sort thread info, or split text into lines. The marker is set at construction, so one
 * instance applies the same transform to every value, and a payload of the wrong class throws
 * ClassCastException.
 */
package app.thread3

import app.boards.model.ListHeaderItem
import app.boards.model.ResponseItem
import app.boards.model.ThreadCreationInfo
import app.boards.model.ThreadDividerItem
import androidx.work.Data as PayloadMap
import androidx.work.WorkInfo as ResultEnvelope
import app.sort.IdComparator
import h2.d_2 as ItemMapper
import app.response.MarkedResponse
import app.storage.ThreadEntity
import app.thread2.ThreadID
import jp.quavomex.shitaraba.domain.model.thread.Title
import kotlinx.coroutines.flow.FlowCollector

// Transforms or filters each upstream value according to the marker before forwarding it.
internal class ThreadUpdateLambda(
    private val collector: FlowCollector<Any?>,
    private val marker: Int,
) : FlowCollector<Any?> {

    // The repository argument only selects the settings source mapping; its class is not in the tree.
    constructor(collector: FlowCollector<Any?>, repository: Any?) : this(collector, 14)

    override suspend fun emit(payload: Any?) {
        // Each branch emits at most once per incoming value, and the filtering branches emit
        // nothing when their test fails.
        when (this.marker) {
            0 -> {
                val responses = payload as List<MarkedResponse>
                val mapped: List<Any> = if (responses.isEmpty()) {
                    emptyList<Any>()
                } else {
                    buildList<Any> {
                        // Holds the thread of the previous response so a header is added only when
                        // the thread changes. For threads A, A, B the rows are header A, two
                        // responses, header B, one response. A thread that comes back after
                        // another thread gets a second header.
                        var lastThread: ThreadID? = null
                        for (response in responses) {
                            if (lastThread == null || !response.responseID.matches(lastThread)) {
                                val thread = response.responseID.toKey()
                                lastThread = thread
                                add(
                                    ListHeaderItem(
                                        thread,
                                        response.threadTitle ?: Title.EMPTY,
                                    ),
                                )
                            }
                            add(ResponseItem(response))
                        }
                    }
                }
                collector.emit(mapped)
            }

            1 -> {
                // Markers 1, 2, 11 and 13 forward the Gesture2 unchanged only when its tab equals
                // one fixed ResponseEvent, and drop it otherwise.
                val event = payload as Gesture2
                if (event.tab == ResponseEvent.Board) {
                    collector.emit(payload)
                }
            }

            2 -> {
                val event = payload as Gesture2
                if (event.tab == ResponseEvent.History) {
                    collector.emit(payload)
                }
            }

            3 -> {
                // Markers 3, 10 and 12 compare the event value itself rather than a tab field.
                if ((payload as ResponseEvent) == ResponseEvent.History) {
                    collector.emit(payload)
                }
            }

            4 -> {
                val source = payload as MutableList<ThreadEntity>
                val mapped: List<Any?> = if (source.isNotEmpty()) {
                    // The sort is done in place, so the list the caller passed in is reordered
                    // too.
                    source.sortWith(HomeViewModel.orderSaver)
                    val items = ArrayList<Any?>(
                        source.size,
                    )
                    // Because the boundary starts at 0, no divider comes before leading entries
                    // whose newPostCount is 0. For sorted counts 3, 3, 0 the rows are divider 3,
                    // two entries, divider 0, one entry.
                    var boundary = 0
                    for (entry in source) {
                        if (entry.newPostCount != boundary) {
                            items.add(ThreadDividerItem(entry.newPostCount))
                            boundary = entry.newPostCount
                        }
                        items.add(entry)
                    }
                    items
                } else {
                    // An empty list is forwarded as the same object, with no dividers added.
                    source
                }
                collector.emit(mapped)
            }

            5 -> {
                val source = payload as MutableList<ThreadEntity>
                val mapped: List<Any?> = if (source.isNotEmpty()) {
                    // This branch groups entries the same way as marker 4 but orders them with
                    // sortSaver instead of orderSaver.
                    source.sortWith(HomeViewModel.sortSaver)
                    val combined = ArrayList<Any?>(
                        source.size,
                    )
                    var boundary = 0
                    for (entry in source) {
                        if (entry.newPostCount != boundary) {
                            combined.add(ThreadDividerItem(entry.newPostCount))
                            boundary = entry.newPostCount
                        }
                        combined.add(entry)
                    }
                    combined
                } else {
                    source
                }
                collector.emit(mapped)
            }

            6 -> {
                val outcome = payload as List<ResultEnvelope>
                // Only the first WorkInfo is checked. An empty list gives false, and so does any
                // state whose ordinal is not 2.
                collector.emit(outcome.firstOrNull()?.state?.ordinal == 2)
            }

            7 -> {
                val values = payload as List<*>
                // Emits null when the list is empty.
                collector.emit(values.firstOrNull())
            }

            8 -> {
                val envelope = payload as ResultEnvelope
                // Forwards the progress Data, which is the kind of payload marker 9 reads its max
                // and current values from.
                collector.emit(envelope.progress)
            }

            9 -> {
                val extras = (payload as PayloadMap).keyValueMap
                // Missing keys or non-Int values fall back to 0, so Data with no progress entries
                // gives ProgressState(0, 0).
                val max = extras["Progress_max"] as? Int ?: 0
                val current = extras["Progress_current"] as? Int ?: 0
                collector.emit(ProgressState(max, current))
            }

            10 -> {
                if ((payload as ResponseEvent) == ResponseEvent.Unread) {
                    collector.emit(payload)
                }
            }

            11 -> {
                val event = payload as Gesture2
                if (event.tab == ResponseEvent.Unread) {
                    collector.emit(payload)
                }
            }

            12 -> {
                if ((payload as ResponseEvent) == ResponseEvent.Write) {
                    collector.emit(payload)
                }
            }

            13 -> {
                val event = payload as Gesture2
                if (event.tab == ResponseEvent.Write) {
                    collector.emit(payload)
                }
            }

            14 -> {
                // This branch emits nothing, and every value that reaches it throws.
                throw UnsupportedOperationException("ThreadUpdateLambda marker 14: the thread source setting (ThreadSettingKeys, ThreadSource) is not in the tree")
            }

            15 -> {
                val entries = payload as List<ThreadCreationInfo>
                val selected = ArrayList<ThreadCreationInfo>()
                for (entry in entries) {
                    // Keeps only entries that have at least one unread post. The sort then builds
                    // a new list with ItemMapper(10, IdComparator(20)) and leaves the input list
                    // untouched.
                    if (entry.unreadCount > 0) selected.add(entry)
                }
                val ordered = selected.sortedWith(
                    ItemMapper(10, IdComparator(20)),
                )
                collector.emit(ordered)
            }

            16 -> {
                // Null or empty text gives an empty list. Otherwise the split on newline keeps
                // empty pieces, so "a\n" gives ["a", ""].
                val text = payload as String?
                val lines = if (text == null || text.length == 0) {
                    emptyList()
                } else {
                    val parts = ArrayList<String>()
                    for (part in text.split("\n")) {
                        parts.add(part)
                    }
                    parts
                }
                collector.emit(lines)
            }

            else -> {
                // Any marker that no branch above matches, including a negative one, takes the
                // same line-splitting path as marker 16.
                val text = payload as String?
                val lines = if (text == null || text.length == 0) {
                    emptyList()
                } else {
                    val parts = ArrayList<String>()
                    for (part in text.split("\n")) {
                        parts.add(part)
                    }
                    parts
                }
                collector.emit(lines)
            }
        }
    }
}
