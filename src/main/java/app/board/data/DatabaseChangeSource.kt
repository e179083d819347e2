package app.board.data

import app.storage.ThreadEntity
import app.storage.RealmFactory
import database.DatabaseMigration as AppRealmMigration
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmConfiguration
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The producer that ThreadRepository.createThreadFlow turns into a flow: kind 1 sends the stored
 * history threads (the home tab's list, as HomeViewModel orders them) now and again after each change, frozen (d()) as Realm's own flow factory sends them: the list's diff compares each row with the one shown. No other kind is built.
 */
class DatabaseChangeSource(private val kind: Int) : suspend (ProducerScope<RealmResults<ThreadEntity>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<RealmResults<ThreadEntity>>) {
        if (kind != 1) throw UnsupportedOperationException("DatabaseChangeSource kind $kind")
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
        val results = realm.where(ThreadEntity::class.java).findAll()
        results.addChangeListener(RealmChangeListener<RealmResults<ThreadEntity>> { scope.trySend(it.d()) })
        scope.trySend(results.d())
        // Listeners are removed before the realm closes, since the results are unusable after close.
        scope.awaitClose {
            results.removeAllChangeListeners()
            realm.close()
        }
    }
}
