// The colour picker fragment's field watcher, as colorpicker.ColorTextWatcher is the dialog's:
// actions 0, 1 and 2 watch the red, green and blue fields, any other the hex field.
package app.board.mapping

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher

class ColorTextWatcher(private val fragment: ColorPickerDialogFragment, private val action: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // updateViews sets the text itself; the flag keeps that from feeding back.
        if (fragment.updatingUi) return
        if (action in 0..2) {
            fragment.applyRgbInput()
            return
        }
        // Only a full six-digit entry is applied; shorter text leaves the colour as it is.
        val text = fragment.editTextHex.text
        if (text != null && text.length == 6) {
            try {
                fragment.selectedColor = Color.parseColor("#$text")
                fragment.updateViews(UpdateSource.Hex)
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
