/*
 * Opens a color picker for one of three colors of the style dialog, picked by kind: 0 for the
 * indicator color, 1 for the header text color and any other value for the text color. Each branch
 * hands the picker three things: the view model's default for that color, the current value from
 * the UI state, and a PreferenceValueSetter built for the same slot. The picked color is then
 * saved under the matching preference key.
 */
package app.thread.ui;

import android.view.View;

import colorpicker.ColorPickerDialog;
import colorpicker.ColorPickerLauncher;

public final class PreferenceClickListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1 all reach the text-color branch, which passes 2 on to the setter.
     */
    public final int kind;
    public final StyleDialogFragment fragment;

    public PreferenceClickListener(StyleDialogFragment styleDialogFragment, int i) {
        this.kind = i;
        this.fragment = styleDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ColorPickerLauncher launcher = ColorPickerDialog.Companion;
                StyleDialogFragment styleDialogFragment = this.fragment;
                int i = styleDialogFragment.getViewModel().defaultIndicatorColor;
                int indicatorColor = (
                        (UiState3) ((p6.k0_2)
                                (styleDialogFragment.getViewModel()).state.l).i()).indicatorColor;

                // Kind 0 here makes the setter write indicatorColorKey when a color is chosen.
                PreferenceValueSetter colorPickerDialogListenerKotlin = new PreferenceValueSetter(styleDialogFragment, 0);

                launcher.getClass();
                ColorPickerLauncher.show(styleDialogFragment, i, indicatorColor, colorPickerDialogListenerKotlin);
                return;
            case 1:
                ColorPickerLauncher launcher2 = ColorPickerDialog.Companion;
                StyleDialogFragment styleDialogFragment2 = this.fragment;

                int s = styleDialogFragment2.getViewModel().defaultHeaderTextColor;

                int headerTextColor = ((UiState3) ((p6.k0_2)
                        (styleDialogFragment2.getViewModel()).state.l)
                        .i()).headerTextColor;

                PreferenceValueSetter colorPickerDialogListenerKotlin2 = new PreferenceValueSetter(styleDialogFragment2, 1);

                launcher2.getClass();
                ColorPickerLauncher.show(styleDialogFragment2, s, headerTextColor, colorPickerDialogListenerKotlin2);
                return;

            default:
                ColorPickerLauncher launcher3 = ColorPickerDialog.Companion;
                StyleDialogFragment styleDialogFragment3 = this.fragment;
                int defaultTextColor = styleDialogFragment3.getViewModel().defaultTextColor;
                int textColor = ((UiState3) ((p6.k0_2) (styleDialogFragment3.getViewModel()).state.l).i()).textColor;

                // The setter also treats 2 as its default branch, so both sides fall back to the
                // text color.
                PreferenceValueSetter colorPickerDialogListenerKotlin3 = new PreferenceValueSetter(styleDialogFragment3, 2);

                launcher3.getClass();
                ColorPickerLauncher.show(styleDialogFragment3, defaultTextColor, textColor, colorPickerDialogListenerKotlin3);

        }
    }
}
