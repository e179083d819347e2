/*
 * Opens the color picker for a fragment and routes its answer back. show registers a listener for
 * request_key_color on the target's child fragment manager before showing the dialog there. The
 * reply under that key then reaches onColorSelected as an Integer through FragmentResultForwarder
 * action 0.
 */
package colorpicker;

import androidx.fragment.app.Fragment;

import kotlin.Pair;

import O6.l_2;

public final class ColorPickerLauncher {
    public static void show(Fragment target, int defaultColor, int currentColor, a6.l_2 onColorSelected) {
        target.getChildFragmentManager().setFragmentResultListener("request_key_color", target, new FragmentResultForwarder(onColorSelected, 0));
        Integer defaultValue = defaultColor;
        Pair initializer = new Pair("default_color", defaultValue);
        Integer currentValue = currentColor;
        Pair pair = new Pair("current_color", currentValue);
        ColorPickerDialog dialog = new ColorPickerDialog();
        dialog.b0(l_2.g(initializer, pair));
        dialog.m0(target.getChildFragmentManager(), null);
    }
}
