/*
 * Emits one snapshot, not a live stream: the query from action runs synchronously with findAll, is
 * copied into a List and is emitted once before the Realm is closed.
 */
package app.binding.flow

import io.realm.RealmQuery
import app.storage.RealmFactory as RealmProvider
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import kotlinx.coroutines.flow.FlowCollector
import database.DatabaseMigration as MigrationBooble

suspend internal inline fun <reified R: RealmModel> RealmResultsFlow(noinline action: (Realm) -> RealmQuery<R>, emitter: FlowCollector<Any?>) {
	val realm: Realm =
		try {
			Realm.getDefaultInstance()
		} catch (e: IllegalStateException) {
			RealmProvider.open(RealmConfiguration.Builder().apply {
				migration(MigrationBooble(0))
				schemaVersion(43)
			})
	}
	// use closes the Realm after emit returns or throws.
	realm.use {
		with(emitter) {
			val result = action(realm).findAll().d().toList()
			emit(result)
		}
	}
}
