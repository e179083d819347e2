// Guess from its callers (LinkSpan2, TextLinkSpan): the two colors of a value seen 2-3 times (medium) or 4+ times
// (high) in the thread; taken from the same color resources as the reply count (PrefsListener: replyCountColor, manyRepliesColor).
package app.thread.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class CountColors {
    public final int mediumColor;
    public final int highColor;

    public CountColors(Context context) {
        this.mediumColor = ContextCompat.getColor(context, 2131099929);
        this.highColor = ContextCompat.getColor(context, 2131099714);
    }
}
