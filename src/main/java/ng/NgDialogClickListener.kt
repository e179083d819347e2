package ng

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import app.ng.ClearNgByIdJob
import app.ng.SyncNgRuleJob
import jp.quavomex.ui.ng.NgDialogFragment
import jp.quavomex.ui.scopeselect.ScopeSelectActivity
import kotlinx.coroutines.launch

/**
 * The NG rule dialog's buttons: kind 0 picks the scope in ScopeSelectActivity (the result comes back to the fragment's
 * launcher), 1 saves the rule, 2 deletes the stored rule.
 */
class NgDialogClickListener(private val fragment: NgDialogFragment, private val kind: Int) : View.OnClickListener {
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
