/*
 * Serves four sliders from one listener class, chosen by kind. Kind 0 handles the RGB sliders of
 * ColorPickerDialogFragment and kind 1 a ScrollSliderView that scrolls a response list. Kind 2
 * handles the RGB sliders of colorpicker's ColorPickerDialog, and any other kind handles a
 * TextSizeSliderView. Each branch acts only when the boolean argument says the user made the
 * change, so values set from code do not trigger it.
 */
package app.board.mapping;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import app.shared.CompositeHandler;
import app.thread.ui.ScrollSliderListener;
import app.thread.ui.ScrollSliderView;
import app.ui.views.ResponseListBinding;
import colorpicker.ColorInputMode;
import colorpicker.ColorPickerDialog;
import colorpicker.SliderValueListener;
import jp.quavomex.ui.thread.ResponseListFragment;
import jp.quavomex.ui.widget.TextSizeSliderView;

import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int kind;
    public final Object target;

    /**
     * target is cast to the type its kind expects; a mismatched pair throws ClassCastException on
     * the first user change.
     */
    public SliderChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValueChange(Slider slider, float f, boolean z) {
        switch (this.kind) {
            case 0: {
                if (z) {
                    ColorPickerDialogFragment colorPickerDialogFragment = (ColorPickerDialogFragment) this.target;
                    Slider sliderRed = colorPickerDialogFragment.sliderRed;
                    // The float value is truncated, so 127.6 becomes 127; Color.rgb packs the
                    // three channels with full alpha.
                    int red = (int) sliderRed.getValue();
                    Slider sliderGreen = colorPickerDialogFragment.sliderGreen;
                    int green = (int) sliderGreen.getValue();
                    Slider sliderBlue = colorPickerDialogFragment.sliderBlue;
                    // selectedColor is stored before updateViews runs, so the refresh sees the new
                    // color.
                    colorPickerDialogFragment.selectedColor = Color.rgb(red, green, (int) sliderBlue.getValue());
                    colorPickerDialogFragment.updateViews(UpdateSource.Slider);
                }
                break;
            }
            case 1: {
                if (!z) {
                    break;
                } else {
                    ScrollSliderListener listener = ((ScrollSliderView) this.target).listener;
                    if (listener != null) {
                        // Needs the fragment's binding to be present; checkNotNull throws if the
                        // list view is gone.
                        ResponseListBinding binding = ((ResponseListFragment) ((CompositeHandler) listener).secondary).getBinding();
                        Intrinsics.checkNotNull(binding);
                        ((RecyclerView) binding.recyclerView).scrollToPosition((int) f);
                    }
                }
                break;
            }
            case 2: {
                if (z) {
                    ColorPickerDialog colorPickerDialog = (ColorPickerDialog) this.target;
                    // The binding is read and checked once for each channel; a null binding throws
                    // before any color is set.
                    ResponseListBinding redBinding = colorPickerDialog.viewBinding;
                    Intrinsics.checkNotNull(redBinding);
                    int red = (int) ((Slider) redBinding.redSlider).getValue();
                    ResponseListBinding greenBinding = colorPickerDialog.viewBinding;
                    Intrinsics.checkNotNull(greenBinding);
                    int green = (int) ((Slider) greenBinding.greenSlider).getValue();
                    ResponseListBinding blueBinding = colorPickerDialog.viewBinding;
                    Intrinsics.checkNotNull(blueBinding);
                    colorPickerDialog.selectedColor = Color.rgb(red, green, (int) ((Slider) blueBinding.blueSlider).getValue());
                    colorPickerDialog.updateViews(ColorInputMode.Slider);
                }
                break;
            }
            default: {
                TextSizeSliderView textSizeSliderView = (TextSizeSliderView) this.target;
                int i = TextSizeSliderView.DEFAULT_INDEX;
                if (z) {
                    SliderValueListener listener = textSizeSliderView.onChangeListener;
                    if (listener != null) {
                        // The raw float is forwarded unchanged; a missing listener means the
                        // change is ignored.
                        listener.onChanged(f);
                    }
                }
                break;
            }
        }
    }
}
