/*
 * Styles a TextView by a numeric weight, mapping it into three bands that each pick one of three
 * stored colors and either the default or the bold typeface. The constructors set the colors and
 * both apply methods read them; the float and int methods use different band limits.
 */
package app.common;

import app.binding.flow.AppUtilKt;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FontWeightStyler {
    /**
     * Colors for the lowest, middle and highest bands. They stay 0 unless the context constructor
     * loads them.
     */
    public int lightWeightColor;
    public int regularWeightColor;
    public int boldWeightColor;

    public FontWeightStyler() {
        this.regularWeightColor = 0;
        this.boldWeightColor = 0;
        this.lightWeightColor = 0;
    }

    public FontWeightStyler(@NonNull Context context, int mode) {
        // Both branches load the same three colors, so mode does not change the result.
        switch (mode) {
            case 2:
                this.lightWeightColor = AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResHeaderText);
                this.regularWeightColor = ContextCompat.getColor(context, 2131099929);
                this.boldWeightColor = ContextCompat.getColor(context, 2131099942);
                break;
            default:
                this.lightWeightColor = AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResHeaderText);
                this.regularWeightColor = ContextCompat.getColor(context, 2131099929);
                this.boldWeightColor = ContextCompat.getColor(context, 2131099942);
                break;
        }
    }

    /**
     * Leaves all three colors at 0.
     */
    public FontWeightStyler(int mode) {
    }

    public void applyFloatWeight(@NonNull TextView textView, float weight) {
        // Bands: below 250 is light and not bold, 250 up to but not including 500 is regular and
        // bold, and anything else gets the bold color in bold. For example, 300 lands in the
        // middle band, and NaN fails both tests and lands in the last.
        if (weight < 250) {
            textView.setTypeface(Typeface.DEFAULT);
            textView.setTextColor(this.lightWeightColor);
        } else if (weight < 500) {
            textView.setTextColor(this.regularWeightColor);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTextColor(this.boldWeightColor);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void applyIntWeight(@NonNull TextView textView, int weight) {
        // Integer bands sit much higher: below 900 is light, 900 to 949 is regular and bold, and
        // 950 and up gets the bold color. For example, 920 gets the regular color in bold.
        if (weight < 900) {
            textView.setTextColor(this.lightWeightColor);
            textView.setTypeface(Typeface.DEFAULT);
        } else if (weight < 950) {
            textView.setTextColor(this.regularWeightColor);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTextColor(this.boldWeightColor);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /** applyIntWeight under the name the post list calls it by. */
    public void bind(@NonNull TextView textView, int weight) {
        applyIntWeight(textView, weight);
    }
}
