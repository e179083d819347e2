package ng

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import app.ng.ClearNgByIdJob
import app.ng.SyncNgRuleJob
import androidx.fragment.app.Fragment
import app.ng.NgDialogHost
import jp.quavomex.ui.scopeselect.ScopeSelectActivity
import kotlinx.coroutines.launch

/**
 * The NG rule dialog's buttons: kind 0 picks the scope in ScopeSelectActivity (the result comes back to the fragment's
 * launcher), 1 saves the rule, 2 deletes the stored rule.
 */
class NgDialogClickListener<F>(private val fragment: F, private val kind: Int) : View.OnClickListener where F : Fragment, F : NgDialogHost {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> @Suppress("UNCHECKED_CAST") (fragment.launcher as ActivityResultLauncher<Any?>)
                .launch(Intent(fragment.requireContext(), ScopeSelectActivity::class.java))
            1 -> viewModel.viewModelScope.launch { SyncNgRuleJob(viewModel).run() }
            else -> viewModel.uiState.value.id?.let { id -> viewModel.viewModelScope.launch { ClearNgByIdJob(viewModel, id).run() } }
        }
    }
}
