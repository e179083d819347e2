// Guess: the thread screen's scroll slider, with the one member that SliderChangeListener reads.
package app.thread.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.slider.Slider;

public class ScrollSliderView extends Slider {
    public ScrollSliderListener listener;

    public ScrollSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
