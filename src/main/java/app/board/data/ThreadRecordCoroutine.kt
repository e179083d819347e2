package app.board.data

import app.storage.ThreadEntity
import database.DatabaseMigration as SchemaMigration
import app.storage.RealmFactory
import app.thread2.ThreadID
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmConfiguration
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ThreadRecordCoroutine(
    private val threadKey: ThreadID,
) {
    suspend fun invoke(producer: ProducerScope<RealmResults<ThreadEntity>>) {
        val realm = try {
            Realm.getDefaultInstance()
        } catch (e: IllegalStateException) {
            // no default configuration yet: open with an explicit one
            RealmFactory.create(
                RealmConfiguration.Builder()
                    .migration(SchemaMigration(0))
                    .schemaVersion(43L)
            )
        }
        // trySend does not suspend inside the listener. A value that cannot be buffered is
        // dropped.
        val listener = RealmChangeListener<RealmResults<ThreadEntity>> { producer.trySend(it) }
        val results = realm.where(ThreadEntity::class.java)
            .equalTo("id", threadKey.asKey())
            .findAll()
        // The current results are sent when the listener is attached. Later changes reach
        // the producer through the listener.
        results.addChangeListener(listener)
        producer.trySend(results)
        // This keeps the producer open until the channel closes, then detaches the listener before
        // closing the realm.
        producer.awaitClose {
            results.removeAllChangeListeners()
            realm.close()
        }
    }
}
