/*
 * A PreferenceCategory whose summary is switched to multi-line text, up to 10 lines, each time a
 * row is bound. A row without a summary TextView is left unchanged.
 */
package jp.quavomex.ui.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.preference.PreferenceViewHolder;

/**
 * Category whose summary may span several lines.
 */
public final class LongSummaryPreferenceCategory extends PreferenceCategory {
    public LongSummaryPreferenceCategory(Context context) {
        // Passes mask 2, so the marker constructor replaces attrs with null.
        this(context, null, 2, null);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View view = holder.findViewById(android.R.id.summary);
        TextView summary = view instanceof TextView ? (TextView) view : null;
        if (summary != null) {
            // setSingleLine(false) lifts the line limit, so the cap of 10 has to be set after it.
            summary.setSingleLine(false);
            summary.setMaxLines(10);
        }
    }

    public LongSummaryPreferenceCategory(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask selects null attributes. For example, mask 2 from the one-argument
        // constructor gives null, while a mask without that bit keeps the given attrs.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public LongSummaryPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
