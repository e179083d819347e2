package ng

import android.widget.CompoundButton
import app.ng.copy
import com.google.android.gms.internal.measurement.d2_2
import app.ng.NgDialogHost
import kotlinx.coroutines.flow.update

/**
 * The NG rule dialog's check boxes: each writes its option into the state. Kind 0 chain, 1 regex, 2 hidden, 3 enable,
 * 4 idAlso, 5 nameLegacy (a guess from NgDialogFragment: 1 shows only for Regex targets, 4 for IdAlso, 5 for NameLegacy).
 */
class NgCheckedListener(private val fragment: NgDialogHost, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        fragment.viewModel.mutableState.update {
            when (kind) {
                0 -> it.copy(chain = checked)
                // The word is checked again as a pattern, as the word collector does.
                1 -> it.copy(regex = checked, regexError = d2_2.t(it.word, checked), isValid = d2_2.n(it.word, checked))
                2 -> it.copy(hidden = checked)
                3 -> it.copy(enable = checked)
                4 -> it.copy(idAlso = checked)
                else -> it.copy(nameLegacy = checked)
            }
        }
    }
}
