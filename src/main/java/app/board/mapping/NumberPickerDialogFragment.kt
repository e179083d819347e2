/*
 * Preference dialog that edits a NumberPickerPreference's integer with a NumberPicker. onCreate
 * copies the value and bounds from the preference, onBindDialogView applies them to the picker,
 * and onDialogClosed writes the picked value back if the preference accepts it.
 */
package app.board.mapping

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.preference.PreferenceDialogFragmentCompat
import jp.quavomex.ui.setting.NumberPickerPreference

open class NumberPickerDialogFragment() : PreferenceDialogFragmentCompat() {
    /** Set up the number picker.  */
    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        // Bounds are set before the value, since NumberPicker fits a new value to its current
        // range.
        val picker: NumberPicker = view.findViewById<NumberPicker>(2131362440)!!.apply {
            minValue = this@NumberPickerDialogFragment.minValue
            maxValue = this@NumberPickerDialogFragment.maxValue
            value = this@NumberPickerDialogFragment.value
        }
        numberPicker = picker
    }

    /** Save the value if OK is clicked.  */
    override fun onDialogClosed(positiveResult: Boolean) {
        // The type check keeps a mismatched preference from being cast here; a negative result or
        // a rejected value leaves the preference unchanged.
        if (positiveResult && getPreference() is NumberPickerPreference) {
            val preference = getPreference() as NumberPickerPreference
            val picker = numberPicker
            val intValue = picker.value
            if (preference.isValidValue(intValue)) {
                preference.value = intValue
                preference.saveValue()
            }
        }
    }

    /** Read the value and its bounds from the preference.  */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike onDialogClosed, this cast is unchecked, so any other preference type throws.
        val preference = getPreference() as
            NumberPickerPreference
        // These fields are reread from the preference on every creation and not written to saved
        // state, so after recreation an unconfirmed picker position is lost.
        this.value=preference.value
        this.minValue=preference.minValue
        this.maxValue=preference.maxValue
    }

    var value:Int=0
    var minValue:Int=0
    var maxValue:Int=0
    /**
     * Assigned in onBindDialogView, which must run before onDialogClosed reads it.
     */
    lateinit var numberPicker: NumberPicker

    companion object
}
