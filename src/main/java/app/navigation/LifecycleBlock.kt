// Guess: the receiving side of NavigationResultKeys.RESPONSE_NUMBER (NavResults.setResult puts it in the saved state
// of the entry below the dialog): each number put in the controller's current entry reaches block once.
package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

internal class LifecycleBlock(
    @Suppress("UNUSED_PARAMETER") fragment: Fragment,
    private val controller: NavController,
    private val block: (Any?) -> Unit,
) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun run(scope: CoroutineScope) {
        val handle = controller.currentBackStackEntry?.savedStateHandle ?: return
        handle.getStateFlow<Any?>(NavigationResultKeys.RESPONSE_NUMBER, null).filterNotNull().collect {
            handle.set<Any?>(NavigationResultKeys.RESPONSE_NUMBER, null)
            block(it)
        }
    }
}
