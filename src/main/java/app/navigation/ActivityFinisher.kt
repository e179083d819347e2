package app.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope

internal class ActivityFinisher(private val activity: Fragment) {
    /**
     * Suspends until the view lifecycle reaches RESUMED; if cancelled first, the activity is never
     * finished.
     */
    suspend fun run(scope: CoroutineScope) {
        // Finishes the host activity as soon as the view lifecycle is at least RESUMED.
        activity.viewLifecycleOwner.withResumed {
            activity.requireActivity().finish()
        }
    }
}
