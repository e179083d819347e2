package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.responselist.Adapter
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment
import kotlinx.coroutines.CoroutineScope

internal class ResponseListDialogLoader(
    private val fragment: ResponseListDialogFragment,
    private val adapter: Adapter<*>,
) {
    suspend fun run(scope: CoroutineScope) {
        // Uses the fragment's own lifecycle, not its view's, so the block keeps running across
        // view recreation.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ResponseListDialogBlock(fragment, adapter).run(this)
        }
    }
}
