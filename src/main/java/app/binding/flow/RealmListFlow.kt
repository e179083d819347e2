/*
 * Turns a query into a live callback flow: action's query runs asynchronously, the BoardViewModel
 * registered with addChangeListener gets each result set, and closing the flow undoes both.
 */
package app.binding.flow

import io.realm.RealmQuery
import app.storage.RealmFactory as RealmProvider
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import database.DatabaseMigration as MigrationBooble

suspend internal inline fun <R: RealmModel> RealmListFlow(noinline action: (Realm) -> RealmQuery<R>, emitter: ProducerScope<Any?>) {
	val realm: Realm =
		try {
			Realm.getDefaultInstance()
		} catch (e: IllegalStateException) {
			RealmProvider.open(RealmConfiguration.Builder().apply {
				migration(MigrationBooble(0))
				schemaVersion(43)
			})
	}
	BoardViewModel<R>(1, emitter)
		.run {
			action(realm)
				.findAllAsync()
				.apply {
					addChangeListener(this@run)
					// Suspends until the collector cancels or closes, so the Realm stays open for
					// the flow's whole lifetime.
					emitter.awaitClose {
						this.removeChangeListener(this@run)

						if (!realm.isClosed())
							realm.close()
					}
				}
		}
}
