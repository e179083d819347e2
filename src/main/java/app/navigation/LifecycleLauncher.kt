/*
 * Runs a LifecycleBlock over the fragment's view lifecycle. A new block starts each time that
 * lifecycle reaches CREATED and is cancelled when it drops below CREATED.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController as NavigationController
import kotlinx.coroutines.CoroutineScope

internal class LifecycleLauncher(
    private val activity: Fragment,
    private val controller: NavigationController,
    private val block: (Any?) -> Unit,
) {
    suspend fun run(scope: CoroutineScope) {
        activity.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            LifecycleBlock(activity, controller, block).run(this)
        }
    }
}
