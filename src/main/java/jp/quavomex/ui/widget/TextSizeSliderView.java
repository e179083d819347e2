/*
 * Labelled slider for choosing a text size, with a text readout and three step buttons. The
 * constructor inflates the layout, applies an optional title attribute, gives the slider a fresh
 * id and attaches listeners that receive this view. setSize clamps a value into the slider's
 * range, sets it and shows it formatted through a string resource. The change listener and default
 * value are stored for other code to read.
 */
package jp.quavomex.ui.widget;

import app.board.mapping.SliderChangeListener;

import colorpicker.SliderStepListener;
import colorpicker.SliderValueListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b6.i;

import com.google.android.material.slider.Slider;

import app.navigation2.AttrIds;

public final class TextSizeSliderView extends ConstraintLayout {
    public static final int DEFAULT_INDEX;
    public final TextView valueView;
    public final Slider slider;
    public SliderValueListener onChangeListener;
    /**
     * Null until setDefaultValue is called.
     */
    public Float defaultValue;

    static {
        DEFAULT_INDEX = 0;
    }

    public TextSizeSliderView(Context context, AttributeSet set) {
        super(context, set, -1);
        i.e(context, "context");
        LayoutInflater.from(this.getContext()).inflate(2131558506, this);
        TypedArray typedArray = context.obtainStyledAttributes(set, AttrIds.attrSetD, -1, 0);
        i.d(typedArray, "obtainStyledAttributes(...)");
        // The title text is set only when attribute 0 is present; otherwise the layout's own text
        // stays.
        if(typedArray.hasValue(0)) {
            ((TextView)this.findViewById(2131362643)).setText(typedArray.getString(0));
        }

        typedArray.recycle();
        View valueFound = this.findViewById(2131362573);
        i.d(valueFound, "findViewById(...)");
        this.valueView = ((TextView)valueFound);
        View sliderFound = this.findViewById(2131362577);
        Slider newSlider = (Slider) sliderFound;
        // Replacing the slider's layout id with a generated one gives each instance of this view a
        // distinct slider id.
        newSlider.setId(View.generateViewId());
        newSlider.addOnChangeListener(new SliderChangeListener(3, this));
        i.d(sliderFound, "apply(...)");
        this.slider = (Slider)sliderFound;
        // Three buttons share SliderStepListener and differ only by the mode 0, 1 or 2.
        this.findViewById(2131362125).setOnClickListener(new SliderStepListener(this, 0));
        this.findViewById(2131362260).setOnClickListener(new SliderStepListener(this, 1));
        this.findViewById(2131362501).setOnClickListener(new SliderStepListener(this, 2));
    }

    public final void setDefaultValue(float fval) {
        this.defaultValue = fval;
    }

    public final void setOnChangeListener(SliderValueListener listener) {
        this.onChangeListener = listener;
    }

    public final void setSize(float size) {
        // Clamps into the slider's range; for example, with a range of 10 to 30, 35 becomes 30 and
        // 4 becomes 10.
        if(size < this.slider.getValueFrom()) {
            size = this.slider.getValueFrom();
        }
        else if(size > this.slider.getValueTo()) {
            size = this.slider.getValueTo();
        }

        this.slider.setValue(size);
        // The readout is formatted from slider.getValue(), read back after setting, so it shows
        // what the slider holds.
        String size_str = this.getContext().getString(2131952144, new Object[]{Float.valueOf(this.slider.getValue())});
        this.valueView.setText(size_str);
    }
}
