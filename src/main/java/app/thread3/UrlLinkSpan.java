/*
 * Tappable span for a response's board or host text in the header (kinds 0 and 1) or an "ID:"
 * mention in the body (kind 2), reporting taps to the adapter's event listener. Kinds 0 and 1 send
 * BeLongClickAction or HostLongClickAction with the response ID and text, draw in the adapter's
 * theme colour, and pass plain clicks to the superclass. Kind 2 sends an IdLongClickAction,
 * ignores plain clicks, and keeps the inherited styling, shifting the colour while highlighted.
 */
package app.thread3;

import android.text.TextPaint;
import android.view.View;

import app.binding.flow.AppUtilKt;
import app.postview.TappableSpan;
import app.response.MarkedResponse;
import app.response.ResponseDateText;

import java.util.Date;
import java.util.regex.Matcher;

import jp.quavomex.shitaraba.domain.model.response.ID;

public final class UrlLinkSpan extends TappableSpan {

    public final int kind;
    public final ResponseAdapter adapter;
    public final MarkedResponse response;
    public final String text;

    public UrlLinkSpan(ResponseAdapter adapter,
                       MarkedResponse response,
                       String text,
                       int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.response = response;
        this.text = text;
    }

    // Span over an "ID:" match in the message body.
    public UrlLinkSpan(Matcher matcher, ResponseAdapter adapter, MarkedResponse response) {
        // The matcher must hold a successful match, as it does right after find() returns true in
        // ResponseAdapter; otherwise group(1) throws IllegalStateException.
        this.kind = 2;
        this.adapter = adapter;
        this.response = response;
        this.text = matcher.group(1);
    }

    @Override
    public final void onTap() {
        switch (kind) {
            case 0:
                adapter.eventListener.invoke(new BeLongClickAction(response.responseID, text));
                return;
            case 1:
                adapter.eventListener.invoke(new HostLongClickAction(response.responseID, text));
                return;
            default:
                String id = this.text;
                // A null ID falls back to an empty string, so the action is still sent.
                if (id == null) {
                    ID.Companion.getClass();
                    id = "";
                }
                MarkedResponse target = response;
                ResponseDateText datetime = target.datetime;
                // A missing datetime gives a null date rather than skipping the action.
                Date date = datetime != null ? datetime.date : null;
                adapter.eventListener.invoke(new IdLongClickAction(target, id, date));
                return;
        }
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Plain clicks on body ID mentions do nothing; for kind 2, only onTap reacts.
            case 2:
                return;
            default:
                super.onClick(view);
                return;
        }
    }

    @Override public final void updateDrawState(TextPaint ds) {
        switch (kind) {
            case 2:
                // Kind 2 keeps the superclass styling and, while highlighted, only shifts the
                // colour through toHighlightColor.
                super.updateDrawState(ds);
                if (highlighted) {
                    ds.setColor(AppUtilKt.toHighlightColor(ds.getColor()));
                }
                return;
            default:
                int foreground = adapter.defaultTextColor;
                ds.setUnderlineText(highlighted);
                ds.setColor(highlighted ? AppUtilKt.ensureVisibleColor(foreground) : foreground);
                return;
        }
    }
}
