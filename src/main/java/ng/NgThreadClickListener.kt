/*
 * Each click does one of two things. It starts the scope picker through the fragment's own
 * launcher, whose registered callback receives the result, or it runs threadLoadJob in the view
 * model's scope.
 */
package ng

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import app.ng.threadLoadJob
import androidx.fragment.app.Fragment
import app.ng.NgThreadDialogHost
import jp.quavomex.ui.scopeselect.ScopeSelectActivity
import kotlinx.coroutines.launch

/** The NG thread dialog's buttons: kind 0 picks the scope in ScopeSelectActivity, 1 saves the entry. */
class NgThreadClickListener<F>(private val fragment: F, private val kind: Int) : View.OnClickListener where F : Fragment, F : NgThreadDialogHost {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            (fragment.launcher as ActivityResultLauncher<Any?>).launch(Intent(fragment.requireContext(), ScopeSelectActivity::class.java))
        } else {
            // viewModelScope lets the save outlive the click and the view; the job is cancelled
            // only when the view model is cleared.
            viewModel.viewModelScope.launch { viewModel.threadLoadJob() }
        }
    }
}
