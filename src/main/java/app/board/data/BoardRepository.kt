package app.board.data

import app.bbs.url.BoardUrlParser
import app.bbs.url.ShitarabaServer as Server
import app.binding.flow.FlowBuilders
import app.binding.flow.SearchRegex
import app.board.fetch.FilterType
import database.DatabaseMigration as AppRealmMigration
import app.storage.BoardEntity
import app.storage.RealmFactory
import io.realm.Realm
import io.realm.RealmConfiguration
import jp.quavomex.shitaraba.domain.model.board.BBS
import jp.quavomex.shitaraba.domain.model.board.BoardID
import jp.quavomex.shitaraba.domain.model.board.Category
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class BoardRepository() {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The client of the board pages, as the DI graph builds it (ComponentHolder over the cookie client). */
    @JvmField var client: app.shared.ComponentHolder? = null

    constructor(client: app.shared.ComponentHolder) : this() {
        this.client = client
    }

    /** The board's local rule page (head.txt) as text, which the local rule dialog shows. */
    suspend fun fetchTitle(url: jp.quavomex.shitaraba.domain.model.board.BoardURL): String =
        app.net.BoardPageFetcher(client ?: throw java.io.IOException("BoardRepository built without its board client"), url).fetch().text

    /** Deletes the stored board of this id (the board dialog's delete; BoardLoadTask). */
    suspend fun e(id: BoardID) = withContext(dispatcher) {
        openBoardRealm().use { realm ->
            realm.executeTransaction { it.where(BoardEntity::class.java).equalTo("id", id.getKey()).findAll().deleteAllFromRealm() }
        }
    }

    /** Saves the mark the user put on the board of this id; null clears it (BoardSyncTask). */
    suspend fun d(id: BoardID, mark: app.thread2.Mark?) = withContext(dispatcher) {
        openBoardRealm().use { realm ->
            realm.executeTransaction { it.where(BoardEntity::class.java).equalTo("id", id.getKey()).findFirst()?.setSortOrder(mark?.value ?: 0) }
        }
    }

    /** The stored title of the board of this id, null when none is stored (NameLookupContinuation wraps it in a BoardKey). */
    suspend fun resolveBoard(id: BoardID): String? = withContext(dispatcher) {
        openBoardRealm().use { it.where(BoardEntity::class.java).equalTo("id", id.getKey()).findFirst()?.getTitle() }
    }

    companion object {
    @JvmStatic
    fun searchThreads(bbs: BBS?, category: Category?, filter: FilterType, keyword: String?): Flow<Any?> {
        // A null or blank keyword means no regex, so the pattern is null.
        val direction = if (keyword != null && !keyword.isBlank()) SearchRegex.parse(keyword) else null
        val pattern: Pattern? = direction?.pattern
        val source = FlowBuilders.create(BoardQueryBuilder(filter, bbs, category, direction, 0))
        // flowOn moves only the upstream query and regex work onto Dispatchers.Default; collection
        // stays on the caller's context.
        return RegexFlow(source, pattern, 0).flowOn(Dispatchers.Default)
    }

    @JvmStatic
    fun findBoard(id: BoardID): Server? {
        val realm = try {
            Realm.getDefaultInstance()
        } catch (e: IllegalStateException) {
            // No default configuration yet: open with an explicit one.
            RealmFactory.open(
                RealmConfiguration.Builder()
                    .migration(AppRealmMigration(0))
                    .schemaVersion(43L)
            )
        }
        // use closes the instance, so the URL is read from the managed entity inside the block.
        return realm.use {
            val entity = it.where(BoardEntity::class.java).equalTo("id", id.getKey()).findFirst()
            // Null when no board row has this id.
            if (entity != null) BoardUrlParser.parseBoardUrl(entity.url).server else null
        }
    }

    /**
     * Null when the fetch yields nothing.
     */
    suspend fun fetchBoard(id: BoardID): Server? =
        withContext(Dispatchers.IO) { findBoard(id) }
    }
}

/** The stored board of this id as the board dialog shows it; null when none is stored. */
fun boardByIdQuery(id: BoardID): app.bbs.url.Board? =
    openBoardRealm().use { it.where(BoardEntity::class.java).equalTo("id", id.getKey()).findFirst()?.toBoard() }

/** The default realm, or, with no default configuration yet, one opened with the app's settings (as findBoard does). */
private fun openBoardRealm(): Realm = try {
    Realm.getDefaultInstance()
} catch (e: IllegalStateException) {
    RealmFactory.open(RealmConfiguration.Builder().migration(AppRealmMigration(0)).schemaVersion(43L))
}
