/*
 * Text input that, when autoResize is on, shrinks its text size so that its widest line fits the
 * measured width. onTextChanged and setAutoResize keep criteriaText, the reference line, up to
 * date. onMeasure binary-searches a pixel size between 1 and the size the view started with.
 * Turning autoResize off restores that starting size.
 */
package jp.quavomex.ui.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;

import b6.i;

import com.google.android.material.textfield.TextInputEditText;

import i6.n_2;

import java.util.Iterator;

public final class AutoResizeEditText extends TextInputEditText {
    /**
     * Upper bound of the search, the text size at construction, so resizing never enlarges the
     * text beyond where it began.
     */
    public final float maxTextSize;
    public boolean autoResize;
    public final float originalTextSize;
    public final float minTextSize;
    /**
     * Scratch paint, recopied from the view's paint before measuring, so probing sizes never
     * changes the visible text.
     */
    public final TextPaint textPaint;
    public String criteriaText;

    public AutoResizeEditText(Context context, AttributeSet set) {
        super(context, set, 0);
        i.e(context, "context");
        TextPaint textPaint = new TextPaint(this.getPaint());
        this.textPaint = textPaint;
        this.originalTextSize = this.getTextSize();
        this.minTextSize = 1f;
        this.maxTextSize = this.getTextSize();
        this.criteriaText = "";
    }

    public final boolean getAutoResize() {
        return this.autoResize;
    }

    @Override
    public final void onMeasure(int width2, int height) {
        super.onMeasure(width2, height);
        if(!this.autoResize) return;

        // Binary search for the largest text size whose reference line fits the available width
        String text = this.criteriaText;
        // Available width in pixels, excluding compound padding on both sides.
        int maxWidth = this.getMeasuredWidth() - this.getTotalPaddingLeft() - this.getTotalPaddingRight();
        float low = this.minTextSize;
        float high = this.maxTextSize;
        float textSize;
        this.textPaint.set(this.getPaint());
        // The search halves the range until it is at most 0.5px wide, moving high down on overflow
        // and low up on fit. For example, with bounds 1 and 33 and text that fits up to size 20,
        // it probes 1, 17, 25, 21, 19, 20 and 20.5, ending at low 20 and high 20.5.
        for(textSize = (low + low) / 2; Math.abs(high - low) > 0.5; textSize = (high + low) / 2) {
            this.textPaint.setTextSize(textSize);
            if(this.textPaint.measureText(text) > ((float)maxWidth)) {
                high = textSize;
            }
            else {
                low = textSize;
            }
        }
        textSize = (high + low) / 2;
        this.textPaint.setTextSize(textSize);
        // The last midpoint (20.25 in that example) only raises low if it fits. The result is
        // therefore the largest probed size that fit, or the minimum when nothing fit.
        if(!(this.textPaint.measureText(text) > ((float)maxWidth))) {
            low = textSize;
        }

        // Unit 0 is pixels, matching getTextSize, and the view is measured again so its height
        // reflects the new size.
        if(low != this.getTextSize()) {
            this.setTextSize(0, low);
        }

        super.onMeasure(width2, height);
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        i.e(text, "text");
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if(this.autoResize) {
            // With autoResize off, text changes leave criteriaText stale; setAutoResize(true)
            // refreshes it.
            this.setCriteriaText(text.toString());
            this.requestLayout();
        }
    }

    // Uses the widest line of the text as the sizing reference
    private final void setCriteriaText(String text) {
        this.textPaint.set(this.getPaint());
        // Each piece from n_2.b0 is measured at the current text size, and the strict compare
        // keeps the first of equally wide pieces. With no pieces at all, the whole text becomes
        // the reference.
        Iterator iter = n_2.b0(text, new String[]{"\n"}).iterator();
        Object maxLine;
        if(!iter.hasNext()) {
            maxLine = null;
        }
        else {
            maxLine = iter.next();
            if(iter.hasNext()) {
                this.textPaint.setTextSize(this.getTextSize());
                float maxLineWidth = this.textPaint.measureText(((String)maxLine));
                do {
                    Object line = iter.next();
                    this.textPaint.setTextSize(this.getTextSize());
                    float lineWidth = this.textPaint.measureText((String)line);
                    if(Float.compare(maxLineWidth, lineWidth) < 0) {
                        maxLine = line;
                        maxLineWidth = lineWidth;
                    }

                }
                while(iter.hasNext());
            }
        }

        String longest = (String)maxLine;
        this.criteriaText = longest != null ? longest : text;
    }

    public final void setAutoResize(boolean value) {
        this.autoResize = value;
        if(!this.autoResize) {
            this.setTextSize(0, this.originalTextSize);
            return;
        }

        // The reference is rebuilt from the current text, and the new size takes effect on the
        // next measure pass.
        this.setCriteriaText(String.valueOf(this.getText()));
    }
}
