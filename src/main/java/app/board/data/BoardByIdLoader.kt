/*
 * Streams the stored boards matching one id into a producer. run opens a realm and queries it
 * once, and each change of the live results is sent to the scope. When the consumer closes the
 * channel, the listener is removed and the realm is closed.
 */
package app.board.data

import database.DatabaseMigration as AppRealmMigration
import app.storage.BoardEntity
import app.storage.RealmFactory
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmConfiguration
import io.realm.RealmResults
import jp.quavomex.shitaraba.domain.model.board.BoardID
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class BoardByIdLoader(private val boardId: BoardID) {
    suspend fun run(scope: ProducerScope<RealmResults<BoardEntity>>) {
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
        val listener = RealmChangeListener<RealmResults<BoardEntity>> { scope.trySend(it) }
        val query = realm.where(BoardEntity::class.java)
        query.equalTo("id", boardId.getKey())
        val results = query.findAll()
        results.addChangeListener(listener)
        // awaitClose suspends until the channel is closed or cancelled. The cleanup has to run so
        // that neither the listener nor the open realm outlives the flow.
        scope.awaitClose {
            results.removeAllChangeListeners()
            realm.close()
        }
    }
}
