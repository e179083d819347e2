/*
 * Adapts values arriving from Realm queries, stored strings, cookies and UI events into the shapes
 * that downstream collectors expect. A RealmBoardMapper wraps another FlowCollector and a fixed
 * label. Each emit call picks one transform by that label, casts the incoming value to the type
 * that transform needs, and passes the result, or nothing, to the wrapped collector. Several
 * labels only filter: they pass a value through when it is non-empty, non-null, a Session or the
 * Bookmark tab. Nothing is kept between calls except the two constructor values.
 */
package app.board.mapping

import app.bbs.url.BoardUrlParser
import app.board.fetch.DisplayMode
import app.boards.model.BBSItem
import app.boards.model.CategoryItem
import app.boards.model.PostRecord
import app.dranetra.HtmlEntityDecoder
import app.gesture.ui.GestureSensitivity as DetectionSensitivity
import app.session.Session
import app.storage.BbsEntity
import app.storage.BoardEntity
import app.storage.MessageEntity
import app.storage.NgLogEntity
import app.storage.NgRuleEntity
import app.storage.ThreadEntity
import app.thread2.Mark
import app.thread2.PostRateCalculator
import app.thread2.ThreadURLs
import app.thread3.Gesture2
import app.thread3.ResponseEvent as Tab
import io.realm.RealmResults
import jp.quavomex.shitaraba.domain.model.board.BBS
import jp.quavomex.shitaraba.domain.model.board.BoardID
import jp.quavomex.shitaraba.domain.model.board.Category
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

/**
 * The label is fixed at construction, so every value one instance sees goes through the same
 * branch; to get a different mapping, create a new instance.
 */
class RealmBoardMapper(
    private val delegate: FlowCollector<Any?>,
    private val label: Int,
) : FlowCollector<Any?> {

    /**
     * All casts are unchecked, so a value of the wrong type for this label fails with
     * ClassCastException before anything is emitted.
     */
    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> {
                val items = value as List<*>
                // An empty list is swallowed, so downstream only sees lists with at least one
                // element.
                if (items.isNotEmpty()) {
                    delegate.emit(items)
                }
            }
            1 -> delegate.emit((value as List<*>).firstOrNull())
            2 -> delegate.emit(((value as String?) ?: ""))
            // The timestamp is taken when the list arrives, not when it was produced.
            3 -> delegate.emit(Pair(System.currentTimeMillis(), value as List<*>))
            // A null pair emits null instead of failing, because of the safe call.
            4 -> delegate.emit((value as Pair<*, *>?)?.second as List<*>?)
            5 -> {
                val items = value as List<*>
                if (items.isNotEmpty()) {
                    delegate.emit(items)
                }
            }
            6 -> delegate.emit((value as List<*>).lastOrNull())
            7 -> delegate.emit(
                (value as RealmResults<BbsEntity>).let { results ->
                    // Convert to int range because count() returns long
                    val counts = mutableListOf<BBSItem>()
                    // Each BBS value gets its own count query, built with b on its key followed by
                    // a comma. Values with zero matches are left out.
                    BBS.values().forEach { bbs ->
                        val queryResults = results
                            .where()
                            .b("${bbs.key},")
                            .count()
                            .toInt()
                        if (queryResults > 0) counts.add(BBSItem(bbs, queryResults))
                    }
                    // sortedWith is stable, so BBS values with equal counts keep their order from
                    // values().
                    counts.sortedWith(compareByDescending { it.count })
                },
            )
            8 -> delegate.emit(
                (value as RealmResults<BoardEntity>).let { results ->
                    val items = mutableListOf<Any?>()
                    // mutableMapOf keeps insertion order, so category items come out in the order
                    // their names were first seen.
                    val categoryCounts: MutableMap<String, Int> = mutableMapOf()
                    results.forEach { entity ->
                        if (Category.from(entity.categoryName) == null) {
                            // Boards whose category name does not resolve are listed one by one,
                            // ahead of all category items.
                            items.add(entity.toThreadListItem(null))
                        } else {
                            (Category.from(entity.categoryName)?.value ?: "")
                                .split(",")
                                .forEach { categoryCounts[it] = (categoryCounts[it] ?: 0) + 1 }
                        }
                    }
                    // Example: resolved values "a,b" and "a" give a=2 and b=1, so two CategoryItem
                    // entries are appended after the uncategorized boards.
                    items.addAll(categoryCounts.map { (categoryName, count) -> CategoryItem(Category.from(categoryName), count) })
                    items
                },
            )
            // associateBy keeps the last entity for a repeated parsed id, so earlier duplicates
            // are dropped.
            9 -> delegate.emit(
                (value as RealmResults<BoardEntity>).let { results ->
                    results.associateBy(
                        { BoardID.parseBoardId(it.id) },
                        { Triple(it.url, it.title, Mark.of(it.sortOrder)) },
                    )
                },
            )
            10 -> delegate.emit(
                (value as RealmResults<BoardEntity>).let { results ->
                    results.associateBy(
                        { BoardID.parseBoardId(it.id) },
                        { Pair(it.url, Mark.of(it.sortOrder)) },
                    )
                },
            )
            11 -> delegate.emit(
                (value as RealmResults<BbsEntity>).let { results ->
                    results.map { it.toBbs() }
                },
            )
            12 -> delegate.emit(
                (value as RealmResults<NgRuleEntity>).let { results ->
                    results.map { it.toNgRule() }
                },
            )
            13 -> delegate.emit(
                (value as RealmResults<NgLogEntity>).let { results ->
                    results.map { it.toLog() }
                },
            )
            14 -> delegate.emit(
                (value as RealmResults<MessageEntity>).let { results ->
                    ArrayList(results)
                },
            )
            15 -> delegate.emit(
                (value as RealmResults<ThreadEntity>).let { results ->
                    ArrayList(results)
                },
            )
            16 -> delegate.emit(
                (value as RealmResults<ThreadEntity>).let { results ->
                    val now = Calendar.getInstance().time
                    // now is captured once, so every record's rate uses the same reference time.
                    results.map { entity ->
                        PostRecord(
                            id = BoardDefaults.DEFAULT_ID,
                            createdDate = entity.createdDate,
                            title = HtmlEntityDecoder.decode(entity.title.orEmpty()),
                            postCount = entity.postCount.toInt(),
                            readCount = entity.readCount.toInt(),
                            rate = PostRateCalculator.calculatePostRate(
                                entity.postCount,
                                entity.createdDate,
                                now,
                            ),
                            status = entity.resolveStatus(),
                            newArrivals = Mark.of(entity.newPostCount),
                            lastPostDate = entity.lastPostDate,
                            fetchedOnce = entity.lastUpdateDate != null,
                        )
                    }
                },
            )
            // Copies the live results into a plain ArrayList before emitting.
            17 -> delegate.emit(
                (value as RealmResults<ThreadEntity>).let { results ->
                    ArrayList(results)
                },
            )
            // Keys are the parsed ids' keys and values are titles; a later board with the same key
            // overwrites an earlier one.
            18 -> delegate.emit(
                (value as List<BoardEntity>).let { boards ->
                    boards.associateBy(
                        { BoardID.parseBoardId(it.id).getKey() },
                        { it.title },
                    )
                },
            )
            19 -> delegate.emit(
                (value as RealmResults<MessageEntity>).let { results ->
                    results
                        .map {
                            Message(
                                it.title,
                                it.date,
                                it.sender,
                                it.body,
                            )
                        }
                },
            )
            // valueOf throws IllegalArgumentException for a string that names no DisplayMode.
            20 -> delegate.emit(DisplayMode.valueOf(value as String))
            // An unmatched label falls back to VeryHigh instead of failing.
            21 -> delegate.emit(
                DetectionSensitivity
                    .values()
                    .find { it.label == value as String } ?: DetectionSensitivity.VeryHigh,
            )
            // Branches on the runtime type of the value. One case rethrows its b, one emits its b,
            // and the two remaining cases end the flow with IllegalStateException.
            22 -> when (val state = value as a0.U_2) {
                is a0.M_2 -> throw state.b
                is a0.b_2 -> delegate.emit(state.b)
                is a0.K_2, is a0.V_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            // Emits true if either the board parser or the thread URL check accepts the string.
            23 -> delegate.emit(BoardUrlParser.isBoardUrl(value as String) || ThreadURLs.isValidThreadUrl(value))
            24 -> {
                // Values that are not a Session are dropped without error.
                if (value is Session) {
                    delegate.emit(value)
                }
            }
            25 -> delegate.emit(HtmlEntityDecoder.decode(value as String))
            26 -> {
                if (value != null) {
                    delegate.emit(value)
                }
            }
            27 -> {
                // Emits the value of the first cookie named acorn, or null if the list has none.
                val cookies = value as List<okhttp3.Cookie>
                val acorn = cookies.find { it.name == "acorn" }
                delegate.emit(acorn?.value)
            }
            // Any label not matched above, including negative ones, falls to the else branch. That
            // branch fails with ClassCastException unless the value is a Gesture2.
            28 -> handleBookmark(value)
            else -> {
                if ((value as Gesture2).tab == Tab.Bookmark) {
                    delegate.emit(value)
                }
            }
        }
    }

    /**
     * Emits the value only when it equals Tab.Bookmark and drops every other tab. A value that is
     * not a Tab throws ClassCastException.
     */
    suspend fun handleBookmark(value: Any?): Unit {
        if ((value as Tab) == Tab.Bookmark) {
            delegate.emit(value)
        }
    }
}
