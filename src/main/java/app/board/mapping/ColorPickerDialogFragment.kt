/*
 * Lets the user pick a colour for a ColorPickerDialogPreference through RGB sliders,
 * red/green/blue text fields, a hex field and a horizontal list of preset colours, all kept in
 * step around one stored colour. A change in any widget sets selectedColor, then updateViews
 * pushes that colour to every other widget while updatingUi is raised. The colour is read from the
 * preference in onCreate, before the views are bound, so the first sync shows the stored value. On
 * a positive close, the colour is written back only if the preference's change listener accepts
 * it.
 */
package app.board.mapping

import jp.quavomex.R

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceDialogFragmentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.flow.toHexColor
import app.dispatch.LambdaDispatcher
import app.menu.ActionClickListener
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputEditText
import jp.quavomex.ui.setting.ColorPickerDialogPreference

class ColorPickerDialogFragment : PreferenceDialogFragmentCompat() {
    lateinit var colorPreview: View
    lateinit var sliderRed: Slider
    lateinit var sliderGreen: Slider
    lateinit var sliderBlue: Slider
    lateinit var editTextRed: TextInputEditText
    lateinit var editTextGreen: TextInputEditText
    lateinit var editTextBlue: TextInputEditText
    lateinit var editTextHex: TextInputEditText
    lateinit var presetColorAdapter: PresetColorAdapter
    /**
     * The single colour every widget mirrors; the RED default is replaced in onCreate by the
     * preference's stored colour.
     */
    @JvmField var selectedColor: Int = Color.RED

    // Set while the views are being synced so their listeners ignore the changes
    var updatingUi = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onBindDialogView, so the Init sync in that method already sees the stored
        // colour.
        selectedColor = (preference as ColorPickerDialogPreference).color
    }

    override fun onResume() {
        // The neutral button only exists once the dialog has been shown, so the listener is
        // swapped in here rather than when the dialog is built.
        super.onResume()
        // Attach the neutral button's listener directly so the dialog stays open
        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_NEUTRAL)?.setOnClickListener(
            ActionClickListener(2, this)
        )
    }

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)

        val presetColors = requireContext().resources.getIntArray(R.array.preset_keystroke_colors).toList()
        presetColorAdapter = PresetColorAdapter(presetColors, LambdaDispatcher(5, this))

        colorPreview = view.findViewById<View>(R.id.color_preview)!!
        sliderRed = view.findViewById<Slider>(R.id.slider_red)!!
        sliderGreen = view.findViewById<Slider>(R.id.slider_green)!!
        sliderBlue = view.findViewById<Slider>(R.id.slider_blue)!!
        editTextRed = view.findViewById<TextInputEditText>(R.id.edit_text_red)!!
        editTextGreen = view.findViewById<TextInputEditText>(R.id.edit_text_green)!!
        editTextBlue = view.findViewById<TextInputEditText>(R.id.edit_text_blue)!!
        editTextHex = view.findViewById<TextInputEditText>(R.id.edit_text_hex)!!
        val presetRecyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.preset_recycler_view)!!

        presetRecyclerView.layoutManager = LinearLayoutManager(presetRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        presetRecyclerView.adapter = presetColorAdapter

        // Syncs the widgets before any listener is attached, so this first fill does not reach
        // them.
        updateViews(UpdateSource.Init)

        val sliderChangeListener = SliderChangeListener(0, this)
        sliderRed.addOnChangeListener(sliderChangeListener)
        sliderGreen.addOnChangeListener(sliderChangeListener)
        sliderBlue.addOnChangeListener(sliderChangeListener)

        editTextRed.addTextChangedListener(ColorTextWatcher(this, 0))
        editTextGreen.addTextChangedListener(ColorTextWatcher(this, 1))
        editTextBlue.addTextChangedListener(ColorTextWatcher(this, 2))
        editTextHex.apply {
            // Limits the hex field to six characters; the watcher below sees only text that has
            // passed both filters.
            filters = arrayOf<InputFilter>(HexInputFilter(0), InputFilter.LengthFilter(6))
            addTextChangedListener(ColorTextWatcher(this@ColorPickerDialogFragment, 3))
        }
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        if (positiveResult && preference is ColorPickerDialogPreference) {
            val colorPickerPreference = preference as ColorPickerDialogPreference
            // The listener gets the colour as a '#'-prefixed string, and a false return leaves the
            // stored colour unchanged.
            if (colorPickerPreference.callChangeListener("#${toHexColor(selectedColor)}")) {
                colorPickerPreference.color = selectedColor
                colorPickerPreference.notifyColorChanged()
            }
        }
    }

    override fun onPrepareDialogBuilder(builder: AlertDialog.Builder) {
        // A null listener only creates the button; the click handling is attached in onResume.
        builder.setNeutralButton(R.string.default_label, null)
    }

    /**
     * Skips the widget group named by source, so input the user is still typing is not
     * overwritten. For example, 0xFF3366CC sent from the RGB fields updates the sliders to 51, 102
     * and 204, plus the hex field and preview, but leaves the fields themselves alone.
     */
    fun updateViews(source: UpdateSource) {
        updatingUi = true

        colorPreview.setBackgroundColor(selectedColor)

        val red = Color.red(selectedColor)
        val green = Color.green(selectedColor)
        val blue = Color.blue(selectedColor)

        if (source != UpdateSource.Slider) {
            // Values are written only when they differ, which avoids redundant change events and
            // cursor resets in the text fields.
            if (sliderRed.value != red.toFloat()) sliderRed.value = red.toFloat()
            if (sliderGreen.value != green.toFloat()) sliderGreen.value = green.toFloat()
            if (sliderBlue.value != blue.toFloat()) sliderBlue.value = blue.toFloat()
        }
        if (source != UpdateSource.Hex) {
            val hexColor = toHexColor(selectedColor)
            if (editTextHex.text.toString() != hexColor) editTextHex.setText(hexColor)
        }
        if (source != UpdateSource.RGB) {
            if (editTextRed.text.toString() != red.toString()) editTextRed.setText(red.toString())
            if (editTextGreen.text.toString() != green.toString()) editTextGreen.setText(green.toString())
            if (editTextBlue.text.toString() != blue.toString()) editTextBlue.setText(blue.toString())
        }
        if (source != UpdateSource.Preset) {
            // Clear the highlighted preset once the colour no longer matches it
            val colorFromAdapter = presetColorAdapter.selectedColor
            if (colorFromAdapter == null || selectedColor != colorFromAdapter) {
                val oldSelected = presetColorAdapter.selectedPosition
                if (oldSelected != -1) {
                    // The old row is rebound on the next layout pass, after selectedPosition is
                    // already -1, so it draws as unselected.
                    presetColorAdapter.notifyItemRangeChanged(oldSelected, 1, null)
                    presetColorAdapter.selectedPosition = -1
                }
            }
        }
        updatingUi = false
    }

    fun applyRgbInput() {
        // An empty field counts as 0 and values are clamped, so typing 300 gives 255.
        val r = editTextRed.text.toString().ifEmpty { "0" }.toInt().coerceIn(0, 255)
        val g = editTextGreen.text.toString().ifEmpty { "0" }.toInt().coerceIn(0, 255)
        val b = editTextBlue.text.toString().ifEmpty { "0" }.toInt().coerceIn(0, 255)
        // Color.rgb always sets full alpha.
        selectedColor = Color.rgb(r, g, b)
        updateViews(UpdateSource.RGB)
    }

    companion object
}
