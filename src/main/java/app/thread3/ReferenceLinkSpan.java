/*
 * Tappable span that ResponseAdapter places over a response header's subject, board ID or thread
 * key. On tap it sends one of three long-click actions, built from the response's ID and the
 * covered text, to the adapter's event listener.
 */
package app.thread3;

import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import app.binding.flow.AppUtilKt;
import app.postview.TappableSpan;
import app.response.MarkedResponse;

public final class ReferenceLinkSpan extends TappableSpan {

    public final int kind;
    public final ResponseAdapter adapter;
    public final MarkedResponse response;
    public final String text;
    public final TextView view;

    public ReferenceLinkSpan(ResponseAdapter adapter,
                             MarkedResponse response,
                             String text,
                             TextView view,
                             int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.response = response;
        this.text = text;
        this.view = view;
    }

    @Override
    public final void onTap() {
        // ResponseAdapter passes kind 0 for the subject and 1 for the board ID; it passes 2 for
        // the thread key, which lands in the default branch here.
        switch (kind) {
            case 0:
                adapter.eventListener.invoke(new TripLongClick(response.responseID, text));
                return;
            case 1:
                adapter.eventListener.invoke(new SlipLongClick(response.responseID, text));
                return;
            default:
                adapter.eventListener.invoke(new LevelLongClickAction(response.responseID, text));
                return;
        }
    }

    // Plain clicks are ignored for this span.
    @Override
    public final void onClick(View view) {
    }

    /**
     * Colours follow the TextView's current text colour, passed through ensureVisibleColor and
     * underlined only while the inherited highlighted flag is set.
     */
    @Override public final void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(highlighted);
        ds.setColor(highlighted ? AppUtilKt.ensureVisibleColor(view.getCurrentTextColor()) : view.getCurrentTextColor());
    }
}
