// Guess: the Realm source that the board's thread list reads its NG words from: kind 29 sends the NG thread rows
// (NgLogEntity) now and after every change.
package sources

import app.storage.NgLogEntity
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope
import repository.sendResults

class ProviderLambda(private val kind: Int) : suspend (ProducerScope<RealmResults<NgLogEntity>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<RealmResults<NgLogEntity>>) {
        if (kind != 29) throw UnsupportedOperationException("ProviderLambda kind $kind")
        scope.sendResults { it.where(NgLogEntity::class.java).findAll() }
    }
}
