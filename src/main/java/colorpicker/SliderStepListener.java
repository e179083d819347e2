/*
 * Click handler for a TextSizeSliderView. Action 0 steps its slider down one stepSize, 1 steps it
 * up, and any other action restores the view's defaultValue. A move happens only if the new value
 * stays within valueFrom to valueTo, and only a move that happens is reported to the view's
 * onChangeListener, if one is set.
 */
package colorpicker;

import android.view.View;

import com.google.android.material.slider.Slider;

import jp.quavomex.ui.widget.TextSizeSliderView;

public final class SliderStepListener implements android.view.View.OnClickListener {
    public final int action;

    public final TextSizeSliderView sliderView;

    public SliderStepListener(TextSizeSliderView sliderView, int action) {
        this.action = action;
        this.sliderView = sliderView;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
         TextSizeSliderView sliderView = this.sliderView;
        switch (action) {
            case 0:
                {
                    float current = sliderView.slider.getValue();
                    Slider slider = sliderView.slider;
                    float from = slider.getValueFrom();
                    // Example: value 1.0, step 0.5, valueFrom 0.5. The first click gives 0.5; the
                    // next would give 0.0, which is below 0.5, so nothing happens.
                    if (current - slider.getStepSize() >= from) {
                        slider.setValue(slider.getValue() - slider.getStepSize());
                        SliderValueListener listener = sliderView.onChangeListener;
                        if (listener != null) {
                            listener.onChanged(slider.getValue());
                        }
                    }
                    break;
                }
            case 1:
                {
                    float current = sliderView.slider.getValue();
                    Slider slider = sliderView.slider;
                    float to = slider.getValueTo();
                    // Mirror of the step-down check against valueTo; the listener gets the value
                    // read back from the slider after setValue.
                    if (current + slider.getStepSize() <= to) {
                        float value = slider.getValue();
                        slider.setValue(value + slider.getStepSize());
                        SliderValueListener listener = sliderView.onChangeListener;
                        if (listener != null) {
                            listener.onChanged(slider.getValue());
                        }
                    }
                    break;
                }
            default:
                {
                    Number default_ = sliderView.defaultValue;
                    Slider slider = sliderView.slider;
                    // A null defaultValue, or one outside valueFrom to valueTo, leaves the slider
                    // untouched and sends no notification.
                    if (default_ != null) {
                        float value = default_.floatValue();
                        float from = slider.getValueFrom();
                        if (from <= value) {
                            float to = slider.getValueTo();
                            if (to >= value) {
                                slider.setValue(value);
                                SliderValueListener listener = sliderView.onChangeListener;
                                if (listener != null) {
                                    listener.onChanged(value);
                                }
                            }
                        }
                    }
                    break;
                }
        }
    }
}
