// The NG rule list's delete action (ActionDispatcher kind 18): deletes the selected rules from the view model's
// Realm, then posts a DeletedEvent with their number, or the IOException's message, to the view model's pending
// events, as RemoveIdsJob does for the NG thread list.
package app.ng

import app.storage.NgRuleEntity
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import kotlin.coroutines.Continuation

internal class RemoveNgRulesJob(private val owner: NgListViewModel, private val ids: Set<*>, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event: Any = try {
            owner.realm.executeTransaction { realm ->
                realm.where(NgRuleEntity::class.java).o("id", ids.map { (it as app.thread.domain.ItemRef).id }.toTypedArray()).k().deleteAllFromRealm()
            }
            DeletedEvent(ids.size)
        } catch (e: IOException) {
            ButtonClickListener(e.message)
        }
        while (true) {
            val pending = owner.stateFlow.value
            if (owner.stateFlow.compareAndSet(pending, (pending as List<*>) + event)) break
        }
    }
}
