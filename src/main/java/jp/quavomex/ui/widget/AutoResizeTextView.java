/*
 * Text view that shrinks its text size so its widest line fits the measured width. Auto-resizing
 * is on from construction, and the size bounds come from styled attributes. Every setText call
 * refreshes criteriaText, the reference line, and requests layout, so onMeasure can binary-search
 * the largest fitting size within those bounds. Turning autoResize off restores the size the view
 * was created with.
 */
package jp.quavomex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import b6.i;

import com.google.android.material.textview.MaterialTextView;

import i6.n_2;

import java.util.Iterator;

import app.navigation2.AttrIds;

public final class AutoResizeTextView extends MaterialTextView {
    /**
     * Size restored when autoResize is turned off.
     */
    public final float originalTextSize;
    public String criteriaText;
    public final float minTextSize;
    public final float maxTextSize;
    public boolean autoResize;
    public final TextPaint textPaint;

    public AutoResizeTextView(Context context, AttributeSet set) {
        super(context, set, 0);
        i.e(context, "context");
        TextPaint textPaint = new TextPaint();
        // Assigned only after the superclass constructor has returned; setCriteriaText guards
        // against it being null before then.
        this.textPaint = ((TextPaint)textPaint);
        float currentTextSize = this.getTextSize();
        this.originalTextSize = currentTextSize;
        this.autoResize = true;
        this.criteriaText = "";
        TypedArray typedArray = context.obtainStyledAttributes(set, AttrIds.attrSetA, 16842884,
                0);
        i.d(typedArray, "obtainStyledAttributes(...)");
        // The minimum comes from attribute index 1, defaulting to 1px, and the maximum from index
        // 0, defaulting to the current text size; both are read as pixel dimensions.
        this.minTextSize = typedArray.getDimension(1, 1f);
        this.maxTextSize = typedArray.getDimension(0, currentTextSize);
        typedArray.recycle();
        textPaint.set(this.getPaint());
        // Re-runs the reference measurement now that textPaint exists, replacing what setText
        // chose while the superclass constructor ran.
        this.initCriteriaText();
    }

    public final boolean getAutoResize() {
        return this.autoResize;
    }

    private void initCriteriaText() {
        this.setCriteriaText(String.valueOf(this.getText()));
    }

    @Override
    public final void onMeasure(int width2, int height) {
        super.onMeasure(width2, height);
        if(!this.autoResize) return;

        // Binary search for the largest text size whose reference line fits the available width
        String text = this.criteriaText;
        int maxWidth = this.getMeasuredWidth() - this.getTotalPaddingLeft() - this.getTotalPaddingRight();
        float low = this.minTextSize;
        float high = this.maxTextSize;
        float textSize;
        this.textPaint.set(this.getPaint());
        // For example, with bounds 1 and 17 and text fitting up to size 10, the probes are 1, 9,
        // 13, 11, 10 and 10.5. They end at low 10 and high 10.5, and the final midpoint of 10.25
        // overflows, so the size becomes 10.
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
        // low rises only if the final midpoint fits, so the applied size never goes past the
        // largest probed size that fit, or the minimum.
        if(!(this.textPaint.measureText(text) > ((float)maxWidth))) {
            low = textSize;
        }

        // Unit 0 is pixels, matching getTextSize; the second measure pass picks up the changed
        // size.
        if(low != this.getTextSize()) {
            this.setTextSize(0, low);
        }

        super.onMeasure(width2, height);
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        i.e(text, "text");
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only requests layout; criteriaText is kept current by the setText override.
        this.requestLayout();
    }

    // Uses the widest line of the text as the sizing reference
    private final void setCriteriaText(String text) {
        Iterator iter = n_2.b0(text, new String[]{"\n"}).iterator();
        Object maxLine;
        if(!iter.hasNext()) {
            maxLine = null;
        }
        else {
            maxLine = iter.next();
            // While textPaint is still null, multi-piece text keeps its first piece as the
            // reference, until initCriteriaText measures again. Single-piece text never needs the
            // paint.
            if(iter.hasNext() && this.textPaint != null) {
                this.textPaint.set(this.getPaint());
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
        // Turning it off restores the constructor's size. Turning it on changes nothing until the
        // next layout pass.
        if(!this.autoResize) {
            this.setTextSize(0, this.originalTextSize);
        }
    }
    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Every setText, including calls made from the superclass constructor, refreshes the
        // reference line and forces a remeasure.
        this.setCriteriaText(String.valueOf(text));
        this.requestLayout();
    }
}
