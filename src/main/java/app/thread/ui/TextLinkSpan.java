/*
 * Makes one piece of response text tappable and colours it, with kind choosing among trip (0),
 * level (1), slip (2), BE (3) and host (any other value). onClick and onTap each wrap the text in
 * an event of the matching kind and pass it to host.listener. Click events also carry the response
 * number and the row's itemView. updateDrawState keeps the TextView colour for trips and levels.
 * For BEs, slips and hosts it switches to colours from host.imageCache, based on how often the
 * value occurs in host.thread.
 */
package app.thread.ui;

import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import app.binding.flow.AppUtilKt;
import app.postview.TappableSpan;
import app.response.ThreadResponse;

/**
 * A link span for a piece of text in a response; {@link #kind} selects which kind of link it is.
 */
public final class TextLinkSpan extends TappableSpan {
    /**
     * kind selects the branch in all three overrides, so this one class serves five kinds of link.
     */
    public final int kind;
    public final ResponseAdapter host;
    public final ThreadResponse item;
    public final String text;
    public final ResponseViewHolder holder;
    public final TextView textView;

    public TextLinkSpan(ResponseAdapter host, ThreadResponse item, String text, ResponseViewHolder holder, TextView textView, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.text = text;
        this.holder = holder;
        this.textView = textView;
    }

    /**
     * Long press sends an event with the span text: 0 trip, 1 level, 2 slip, 3 BE, and any other
     * value host (the kinds ResponseAdapter passes).
     */
    @Override
    public final void onTap() {
        switch (kind) {
            case 0:
                {
                    host.listener.invoke(new TripLongClick(text));
                    return;
                }
            case 1:
                {
                    host.listener.invoke(new LevelLongClickEvent(text));
                    return;
                }
            case 2:
                {
                    host.listener.invoke(new SlipLongClick(text));
                    return;
                }
            case 3:
                {
                    host.listener.invoke(new BeLongClick(text));
                    return;
                }
            default:
                {
                    host.listener.invoke(new HostLongClick(text));
                    return;
                }
        }
    }

    @Override
    public final void onClick(View widget) {
        // Clicks use the same kind mapping as onTap. Kind 2 sends a ThreadDeleteClick.
        switch (kind) {
            case 0:
                {
                    // The response number is read from item when the click happens, and
                    // holder.itemView is the row the event refers to.
                    host.listener.invoke(new TripClick(item.response.number, text, holder.itemView));
                    return;
                }
            case 1:
                {
                    host.listener.invoke(new LevelClickEvent(item.response.number, text, holder.itemView));
                    return;
                }
            case 2:
                {
                    host.listener.invoke(new ThreadDeleteClick(item.response.number, text, holder.itemView));
                    return;
                }
            case 3:
                {
                    host.listener.invoke(new BeClick(item.response.number, text, holder.itemView));
                    return;
                }
            default:
                {
                    host.listener.invoke(new HostClick(item.response.number, text, holder.itemView));
                    return;
                }
        }
    }

    /**
     * Trips and levels keep the TextView's current color. When highlighted, they are
     * underlined and the color goes through ensureVisibleColor.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (kind) {
            case 0:
            case 1:
                {
                    ds.setUnderlineText(highlighted);
                    ds.setColor(highlighted
                            ? AppUtilKt.ensureVisibleColor(textView.getCurrentTextColor())
                            : textView.getCurrentTextColor());
                    return;
                }
            case 3:
                {
                    ResponseAdapter host = this.host;
                    // imageCache supplies the CountColors here. A BE that occurs 3 times gets
                    // mediumColor, and one that occurs once keeps the TextView colour.
                    CountColors colorScheme = host.imageCache;
                    int count = host.thread.countBe(text);
                    int color = textView.getCurrentTextColor();
                    // Two or more occurrences use the medium color, four or more the high one.
                    if (count >= 4) {
                        color = colorScheme.highColor;
                    } else if (count >= 2) {
                        color = colorScheme.mediumColor;
                    }
                    // When highlighted, the text is underlined and the chosen colour, including
                    // the high or medium one, goes through ensureVisibleColor.
                    ds.setUnderlineText(highlighted);
                    ds.setColor(highlighted ? AppUtilKt.ensureVisibleColor(color) : color);
                    return;
                }
            default:
                {
                    ResponseAdapter host = this.host;
                    CountColors colorScheme = host.imageCache;
                    // Slips (kind 2) and hosts use the same thresholds as BE. A
                    // count of 6, for example, gives highColor.
                    Integer slips = (Integer) host.thread.slipCounts.get(text);
                    // A slip missing from slipCounts counts as 0 and keeps the TextView colour.
                    // Hosts are counted by countHost instead.
                    int count = kind == 2 ? (slips == null ? 0 : slips) : host.thread.countHost(text);
                    int color = textView.getCurrentTextColor();
                    if (count >= 4) {
                        color = colorScheme.highColor;
                    } else if (count >= 2) {
                        color = colorScheme.mediumColor;
                    }
                    ds.setUnderlineText(highlighted);
                    ds.setColor(highlighted ? AppUtilKt.ensureVisibleColor(color) : color);
                    return;
                }
        }
    }
}
