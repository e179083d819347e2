// Stand-in: Firebase Sessions' FirebaseSessionsDependencies (dependencies = its registry by subscriber name,
// awaitMutex = getRegisteredSubscribers), under the name this app's code calls it by; Firebase Sessions is not in the
// build, so nothing registers here.
package state

import holder.DonguriDialogFragmentHolder
import kotlinx.coroutines.sync.withLock
import java.util.Collections

object MutexManager {
    @JvmField val dependencies: MutableMap<Any, Dependency> = Collections.synchronizedMap(mutableMapOf())

    suspend fun awaitMutex(): Map<Any, DonguriDialogFragmentHolder> = dependencies.mapValues { (name, dependency) ->
        dependency.mutex.withLock {
            dependency.subscriber ?: throw IllegalStateException("Subscriber $name has not been registered.")
        }
    }
}
