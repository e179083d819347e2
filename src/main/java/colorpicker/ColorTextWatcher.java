/*
 * Watches one text field of ColorPickerDialog and, after each edit, turns the text into
 * selectedColor. Actions 0, 1 and 2 (the red, green and blue fields) all re-read the three fields
 * through applyRgbInput, and any other action parses the hex field. Both paths do nothing while
 * the dialog's updatingViews flag is set.
 */
package colorpicker;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.views.ResponseListBinding;

public final class ColorTextWatcher implements TextWatcher {
    public final int action;
    public final ColorPickerDialog picker;

    public ColorTextWatcher(ColorPickerDialog picker, int action) {
        this.action = action;
        this.picker = picker;
    }

    private final void beforeRedChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeGreenChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeBlueChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeHexChanged(int start, int count, int after, CharSequence text) {}

    private final void onRedChanged(int start, int before, int count, CharSequence text) {}

    private final void onGreenChanged(int start, int before, int count, CharSequence text) {}

    private final void onBlueChanged(int start, int before, int count, CharSequence text) {}

    private final void onHexChanged(int start, int before, int count, CharSequence text) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // The default branch handles hex, so any action outside 0 to 2, not only 3, parses the hex
        // field.
        switch (action) {
            default:
                ColorPickerDialog picker = this.picker;
                if (picker.updatingViews) return;
                ResponseListBinding binding = picker.viewBinding;
                b6.i.b(binding);
                CharSequence text = ((TextInputEditText) ((ResponseListBinding) binding).hexInput).getText();
                // Only a complete six-character entry is parsed, so "1A2B" waits for two more
                // characters. "#" plus six hex digits gives an opaque color, and text that
                // parseColor rejects is caught and leaves the color unchanged.
                if (text != null && text.length() == 6) {
                    try {
                        int color = Color.parseColor("#".concat(String.valueOf(text)));
                        picker.selectedColor = color;
                        // Hex mode keeps the field being typed in from being rewritten by
                        // updateViews.
                        picker.updateViews(ColorInputMode.Hex);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                break;
            case 0:
            case 1:
            case 2:
                ColorPickerDialog pickerDialog = this.picker;
                if (pickerDialog.updatingViews) return;
                ColorPickerDialog.applyRgbInput(pickerDialog);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
