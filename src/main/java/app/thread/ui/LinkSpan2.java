package app.thread.ui;

import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import app.binding.flow.AppUtilKt;
import app.postview.TappableSpan;
import app.response.IdInfo;
import app.response.Response;
import app.response.ThreadResponse;

/**
 * A link span inside a response; {@link #kind} selects which of the response's links it handles.
 */
public final class LinkSpan2 extends TappableSpan {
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
     * Long press sends the long-click event for this kind: 0 for the header, 1 for the name, and
     * any other value for the ID.
     */
    @Override
    public final void onTap() {
        switch (kind) {
            case 0:
                {
                    host.listener.invoke(new ResponseLongClickEvent(this.item.response.number));
                    return;
                }
            case 1:
                {
                    host.listener.invoke(new NameLongClick(this.item.response.name));
                    return;
                }
            default:
                {
                    Response response = this.item.response;
                    IdInfo idInfo = response.idInfo;
                    // The ID label is optional, so a response without idInfo sends a null label.
                    host.listener.invoke(new IdLongClick(response.id, idInfo != null ? idInfo.label : null));
                    return;
                }
        }
    }

    /**
     * Uses the same kind mapping as onTap. Each event also carries the row's itemView.
     */
    @Override
    public final void onClick(View widget) {
        switch (kind) {
            case 0:
                {
                    View itemView = holder.itemView;
                    host.listener.invoke(new NumberClick(this.item, itemView));
                    return;
                }
            case 1:
                {
                    Response response = this.item.response;
                    View itemView = holder.itemView;
                    host.listener.invoke(new NameClick(this.item, itemView));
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

    /**
     * Kinds 0 and 1 keep the TextView's current color. When highlighted, the span is underlined
     * and that color goes through ensureVisibleColor.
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
            default:
                {
                    ResponseAdapter host = this.host;
                    CountColors colorScheme = host.imageCache;
                    // The color depends on how many responses share this ID. For example, 1 keeps
                    // the text color, 3 gives mediumColor and 5 gives highColor.
                    int count = host.thread.countById(item.response.id);
                    int color = textView.getCurrentTextColor();
                    // Two or more occurrences use the medium color, four or more the high one.
                    if (count >= 4) {
                        color = colorScheme.highColor;
                    } else if (count >= 2) {
                        color = colorScheme.mediumColor;
                    }
                    // The highlighted state only underlines the chosen color and runs it through
                    // ensureVisibleColor, so the count tint is kept.
                    ds.setUnderlineText(highlighted);
                    ds.setColor(highlighted ? AppUtilKt.ensureVisibleColor(color) : color);
                    return;
                }
        }
    }
}
