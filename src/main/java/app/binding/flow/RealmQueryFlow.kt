/*
 * Feeds the asynchronously loaded results of action's query to a BoardViewModel listener whose
 * channel is emitter; it matches RealmListFlow except for the first argument of BoardViewModel.
 */
package app.binding.flow

import app.storage.RealmFactory as RealmProvider
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import database.DatabaseMigration as MigrationBooble

suspend internal inline fun <R: RealmModel> RealmQueryFlow(noinline action: (Realm) -> RealmQuery<R>, emitter: ProducerScope<Any?>) {
	val realm: Realm =
		try {
			Realm.getDefaultInstance()
		} catch (e: IllegalStateException) {
			RealmProvider.open(RealmConfiguration.Builder().apply {
				migration(MigrationBooble(0))
				schemaVersion(43)
			})
	}
	BoardViewModel<R>(0, emitter)
		.run {
			action(realm)
				.findAllAsync()
				.apply {
					addChangeListener(this@run)
					emitter.awaitClose {
						this.removeChangeListener(this@run)

						if (!realm.isClosed())
							realm.close()
					}
				}
		}
}
