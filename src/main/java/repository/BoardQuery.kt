// Guess: the Realm sources of the board's thread list (ThreadSettingViewModel), each sending its query's results now
// and again after every change, as DatabaseChangeSource does: BoardQuery kind 1 the board's stored history threads,
// BoardStatusFlow the board's stored mark (0 while the board is not stored), NgWordFlow the NG thread words whose
// scope takes in the board (the NgLogEntity rows as ThreadRecord: name, regex when flagged).
package repository

import app.storage.BoardEntity
import app.storage.NgLogEntity
import app.storage.RealmFactory
import app.storage.ThreadEntity
import database.DatabaseMigration
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmResults
import jp.quavomex.shitaraba.domain.model.board.BoardID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import ngword.NgWord
import scope.NgWordScope

// Realm delivers change listeners on a Looper thread, so the query is held on the main thread whatever flowOn says.
suspend fun <T : RealmModel> ProducerScope<RealmResults<T>>.sendResults(query: (Realm) -> RealmResults<T>) {
    val (realm, results) = withContext(Dispatchers.Main) {
        val realm = try {
            Realm.getDefaultInstance()
        } catch (e: IllegalStateException) {
            // No default configuration yet: open with an explicit one.
            RealmFactory.open(RealmConfiguration.Builder().migration(DatabaseMigration(0)).schemaVersion(43L))
        }
        val results = query(realm)
        results.addChangeListener(RealmChangeListener<RealmResults<T>> { trySend(it) })
        trySend(results)
        realm to results
    }
    try {
        awaitClose()
    } finally {
        withContext(NonCancellable + Dispatchers.Main) {
            results.removeAllChangeListeners()
            realm.close()
        }
    }
}

class BoardQuery(private val boardID: BoardID, private val kind: Int) : suspend (ProducerScope<RealmResults<ThreadEntity>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<RealmResults<ThreadEntity>>) {
        if (kind != 1) throw UnsupportedOperationException("BoardQuery kind $kind")
        scope.sendResults { it.where(ThreadEntity::class.java).c(1, "id", boardID.getKey() + ",").findAll() }
    }
}

class BoardStatusFlow(private val boardID: BoardID, @Suppress("UNUSED_PARAMETER") completion: Any?) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) =
        callbackFlow<RealmResults<BoardEntity>> { sendResults { it.where(BoardEntity::class.java).equalTo("id", boardID.getKey()).findAll() } }
            .map { it.firstOrNull()?.sortOrder ?: 0 }
            .collect(collector)
}

class NgWordFlow(private val source: Any, private val scope: NgWordScope, @Suppress("UNUSED_PARAMETER") kind: Int) : Flow<List<NgWord>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<NgWord>>) =
        (source as Flow<RealmResults<NgLogEntity>>)
            .map { rows -> rows.map { it.toLog() }.filter { it.scope.includes(scope.scope) }.map { NgWord(it.name, it.flagged) } }
            .collect(collector)
}
