/*
 * Compound view that shows a label and a count, both from its own inflated layout and XML
 * attributes. An optional suffix attribute is appended each time the count text is rewritten.
 */
package jp.quavomex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b6.i;

import app.navigation2.AttrIds;

public final class CounterButton extends ConstraintLayout {
    public final TextView labelView;
    public final TextView countView;
    public String suffix;

    public CounterButton(Context context, AttributeSet set) {
        super(context, set, 0);
        i.e(context, "context");
        LayoutInflater.from(context).inflate(2131558449, this, true);
        View countFound = this.findViewById(2131362106);
        i.d(countFound, "findViewById(...)");
        this.countView = ((TextView)countFound);
        ((TextView)countFound).setText("0");
        TypedArray a = context.obtainStyledAttributes(set, AttrIds.attrSetB, 0, 0);
        i.d(a, "obtainStyledAttributes(...)");
        View labelFound = this.findViewById(2131362107);
        i.d(labelFound, "findViewById(...)");
        this.labelView = ((TextView)labelFound);
        this.labelView.setText(a.getString(0));
        if(a.hasValue(1)) {
            // Kept so that setCount and setValue can re-append it after replacing the text.
            this.suffix = a.getString(1);
            this.countView.append(this.suffix);
        }

        a.recycle();
    }

    public final void setCount(int count) {
        // Negatives clamp to 0; for example, -3 with suffix "%" shows "0%".
        if(count < 0) {
            count = 0;
        }

        this.countView.setText(String.valueOf(count));
        if(this.suffix != null) {
            this.countView.append(this.suffix);
        }
    }

    public final void setText(int label) {
        // The int is treated as a string resource id by TextView.setText, not as a number to
        // display.
        this.labelView.setText(label);
    }

    public final void setValue(float fval) {
        // Uses float formatting, so 2f shows "2.0" and 1.5f shows "1.5", followed by any suffix.
        this.countView.setText(String.valueOf(fval));
        if(this.suffix != null) {
            this.countView.append(this.suffix);
        }
    }
}
