package app.binding.flow

import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the results of a realm query to [emitter] each time they change. Kind 0 (RealmQueryFlow)
 * sends the live results; kind 1 (RealmListFlow) a plain list copied from them.
 */
class BoardViewModel<R>(private val kind: Int, private val emitter: ProducerScope<Any?>) :
    RealmChangeListener<RealmResults<R>> {
    override fun onChange(results: RealmResults<R>) {
        if (kind == 1) {
            emitter.trySend(results.toList())
        } else {
            emitter.trySend(results)
        }
    }
}
