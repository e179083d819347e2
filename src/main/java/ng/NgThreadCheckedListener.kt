package ng

import android.widget.CompoundButton
import app.ng.NgThreadDialogHost
import kotlinx.coroutines.flow.update

/** The NG thread dialog's check boxes: kind 0 (cb_exact) filteringEnabled, 1 (cb_contain) ipOnly. */
class NgThreadCheckedListener(private val fragment: NgThreadDialogHost, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        fragment.viewModel.stateFlow.update { if (kind == 0) it.copy(filteringEnabled = checked) else it.copy(ipOnly = checked) }
    }
}
