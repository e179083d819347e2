package ng

import android.content.DialogInterface
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ng.NgDismissEvent
import app.ng.ThreadErrorEvent
import app.ng.ThreadUiState
import app.ui.MessageDialogFactory
import jp.quavomex.shitaraba.R
import androidx.fragment.app.DialogFragment
import app.ng.NgThreadDialogHost
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * The NG thread dialog's collectors: index 0 takes the text of the name input into the state, 1 shows the state
 * (the binding's views: secondButton cb_contain, thirdButton cb_exact, fourthButton orContain, actionButton preview).
 */
class NgThreadDialogFlowCollector<F>(private val fragment: F, private val index: Int) : FlowCollector<Any?> where F : DialogFragment, F : NgThreadDialogHost {
    override suspend fun emit(value: Any?) {
        val viewModel = fragment.viewModel
        if (index == 0) {
            val name = value?.toString() ?: ""
            if (name != viewModel.uiState.value.name) viewModel.stateFlow.update { it.copy(name = name) }
            return
        }
        val state = value as ThreadUiState
        val positive = (fragment.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        // Saving needs a name and a scope (threadLoadJob reads both).
        positive.isEnabled = state.name.isNotBlank() && state.scope != null
        positive.setOnClickListener(NgThreadClickListener(fragment, 1))
        val binding = fragment.binding!!
        (binding.thirdButton as CompoundButton).isChecked = state.filteringEnabled
        (binding.secondButton as CompoundButton).isChecked = state.ipOnly
        (binding.fourthButton as TextView).text = state.title
        val preview = binding.actionButton as TextView
        // Written back only when it differs, so typing keeps its cursor.
        if (preview.text.toString() != state.name) preview.text = state.name
        // The first pending event is handled, then dropped from the latest state.
        val event = state.events.firstOrNull() ?: return
        when (event) {
            is NgDismissEvent -> J2.b_2.i(fragment).e()
            is ThreadErrorEvent -> MessageDialogFactory.newInstance(fragment.getString(R.string.title_error), event.message)
                .show(fragment.parentFragmentManager, "ErrorDialogFragment")
        }
        viewModel.stateFlow.update { it.copy(events = it.events.filter { e -> e != event }) }
    }
}
