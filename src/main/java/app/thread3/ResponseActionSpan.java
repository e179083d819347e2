/*
 * Tappable span over a response's name or ID in the header. A tap sends a NameLongClickAction for
 * kind 0, or an IdLongClickAction for any other kind, to the adapter's event listener.
 */
package app.thread3;

import android.text.TextPaint;

import app.binding.flow.AppUtilKt;
import app.postview.TappableSpan;
import app.response.MarkedResponse;
import app.response.ResponseDateText;

public final class ResponseActionSpan extends TappableSpan {

    public final int kind;
    public final ResponseAdapter adapter;
    public final MarkedResponse response;

    public ResponseActionSpan(ResponseAdapter adapter, MarkedResponse response, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.response = response;
    }

    @Override
    public final void onTap() {
        switch (kind) {
            case 0:
                adapter.eventListener.invoke(new NameLongClickAction(response));
                return;
            default:
                MarkedResponse target = response;
                ResponseDateText datetime = target.datetime;
                // A response without datetime still yields the action, carrying a null date.
                adapter.eventListener.invoke(new IdLongClickAction(target, target.id, datetime != null ? datetime.date : null));
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Unlike ReferenceLinkSpan, this span takes the adapter's theme colour rather than the
        // TextView's, so all name and ID spans share one colour.
        int foreground = adapter.defaultTextColor;

        ds.setUnderlineText(highlighted);
        ds.setColor(highlighted ? AppUtilKt.ensureVisibleColor(foreground) : foreground);
    }
}
