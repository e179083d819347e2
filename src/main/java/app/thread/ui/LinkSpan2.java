/*
 * Turns the name (kind 0), email (kind 1) and ID (any other kind) of one response row into
 * tappable links. A tap, a long press and each redraw share one switch on kind, and every tap is
 * passed to the adapter's listener as an event object. Drawing depends on the highlighted flag
 * inherited from TappableSpan: while it is set, the link is underlined and its color goes through
 * ensureVisibleColor.
 */
package app.thread.ui;

import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import app.binding.flow.AppUtilKt;
import app.postview.TappableSpan;
import app.response.Response;
import app.response.ThreadResponse;

/**
 * A link span inside a response; {@link #kind} selects which of the response's links it handles.
 */
public final class LinkSpan2 extends TappableSpan {
    /**
     * Fixed for the span's lifetime; a value other than 0 or 1 takes the ID branch in all three
     * methods, so a new kind needs its own case in each.
     */
    public final int kind;
    public final ResponseAdapter host;
    public final ThreadResponse item;
    public final ResponseViewHolder holder;
    public final TextView textView;

    public LinkSpan2(ResponseAdapter host, ThreadResponse item, ResponseViewHolder holder, TextView textView, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.holder = holder;
        this.textView = textView;
    }

    /**
     * Long press sends the long-click event for this kind: 0 for the name, 1 for the email, and
     * any other value for the ID.
     */
    @Override
    public final void onTap() {
        switch (kind) {
            case 0:
                {
                    host.listener.invoke(new NameLongClick(this.item.response.name));
                    return;
                }
            case 1:
                {
                    host.listener.invoke(new EmailLongClick(this.item.response.email));
                    return;
                }
            default:
                {
                    Response response = this.item.response;
                    // The ID's date goes with it; a response without a date sends null.
                    host.listener.invoke(new IdDateClick(response.id, response.datetime != null ? response.datetime.date : null));
                    return;
                }
        }
    }

    @Override
    public final void onClick(View widget) {
        // Short taps also send the row's itemView. The name event carries the whole
        // ThreadResponse, while the email and ID events carry the response number and the value.
        switch (kind) {
            case 0:
                {
                    View itemView = holder.itemView;
                    host.listener.invoke(new NameClick(this.item, itemView));
                    return;
                }
            case 1:
                {
                    Response response = this.item.response;
                    View itemView = holder.itemView;
                    host.listener.invoke(new EmailClick(response.number, response.email, itemView));
                    return;
                }
            default:
                {
                    Response response = this.item.response;
                    View itemView = holder.itemView;
                    host.listener.invoke(new IdClick(response.number, response.id, itemView));
                    return;
                }
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (kind) {
            case 0:
            // The color is read from the TextView on every draw, so name and email follow any
            // later change to the text color.
            case 1:
                {
                    ds.setUnderlineText(highlighted);
                    ds.setColor(highlighted
                            ? AppUtilKt.ensureVisibleColor(textView.getCurrentTextColor())
                            : textView.getCurrentTextColor());
                    return;
                }
            default:
                {
                    ResponseAdapter host = this.host;
                    CountColors colorScheme = host.imageCache;
                    // The count is recomputed on each draw. For example, an ID seen 3 times gets
                    // mediumColor, 5 times highColor, and once keeps the text color.
                    int count = host.thread.countId(item.response.id);
                    int color = textView.getCurrentTextColor();
                    // Two or more occurrences use the medium color, four or more the high one.
                    if (count >= 4) {
                        color = colorScheme.highColor;
                    } else if (count >= 2) {
                        color = colorScheme.mediumColor;
                    }
                    ds.setUnderlineText(highlighted);
                    // The highlight starts from the count-based color, not the plain text color.
                    ds.setColor(highlighted ? AppUtilKt.ensureVisibleColor(color) : color);
                    return;
                }
        }
    }
}
