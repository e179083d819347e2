/*
 * A tappable link inside a thread response that reports taps to the ResponseAdapter listener as
 * events. Mode 0 is an anchor built from a ResponseNumberSequence. Clicking it sends AnchorClick
 * with the response's number, the anchor text and the view. Mode 1 is an ID taken from a regex
 * match. Clicking it sends IdClick, and onTap sends IdDateClick with the ID and the response's
 * date. Anchors are drawn without an underline, and both modes shift the hue while highlighted.
 */
package app.thread.ui;

import android.text.TextPaint;
import android.view.View;

import app.binding.flow.AppUtilKt;
import app.postview.TappableSpan;
import app.response.ResponseDateText;
import app.response.ResponseNumberSequence;
import app.response.ThreadResponse;

import java.util.Date;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseLinkSpan extends TappableSpan {
    /**
     * The anchor text in mode 0, or capture group 1 in mode 1. It can be null when that group did
     * not take part in the match.
     */
    public final String id;
    public final int mode;
    public final View view;
    public final ThreadResponse data;
    public final ResponseAdapter holder;

    public ResponseLinkSpan(ResponseNumberSequence sequence, ResponseAdapter renderer, ThreadResponse threadResponse, View view) {
        this.mode = 0;
        this.holder = renderer;
        this.data = threadResponse;
        this.view = view;
        this.id = sequence.toString();
    }

    public ResponseLinkSpan(Matcher matcher, ResponseAdapter renderer, ThreadResponse threadResponse, View view) {
        this.mode = 1;
        this.holder = renderer;
        this.data = threadResponse;
        this.view = view;
        // The matcher must already have matched. Otherwise group throws IllegalStateException.
        this.id = matcher.group(1);
    }

    @Override // app.postview.TappableSpan
    public void onTap() {
        switch (this.mode) {
            case 1:
                Function1 function1 = this.holder.listener;
                String id = this.id;
                if (id == null) {
                    // A null ID is sent as the empty string, so listeners never receive null.
                    id = "";
                }
                ResponseDateText responseDateText = this.data.response.datetime;
                // The date is null when the response has no datetime. IdDateClick still fires with
                // it.
                Date date = responseDateText != null ? responseDateText.date : null;
                function1.invoke(new IdDateClick(id, date));
                break;
            default:
                break;
        }
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(widget, "widget");
                ResponseAdapter renderer = this.holder;
                // number identifies the response containing the link, not the anchor target; the
                // target is in id.
                int number = this.data.response.number;
                renderer.listener.invoke(new AnchorClick(number, this.id, this.view));
                break;
            default:
                Intrinsics.checkNotNullParameter(widget, "widget");
                ResponseAdapter renderer2 = this.holder;
                Function1 function12 = renderer2.listener;
                int number2 = this.data.response.number;
                String clickedId = this.id;
                if (clickedId == null) {
                    // The same null-to-empty rule as onTap applies, so both events carry a
                    // non-null id.
                    clickedId = "";
                }
                function12.invoke(new IdClick(number2, clickedId, this.view));
                break;
        }
    }

    @Override // app.postview.TappableSpan, android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                // Only anchors lose their underline; ID spans keep the default styling from super.
                ds.setUnderlineText(false);
                if (this.highlighted) {
                    ds.setColor(AppUtilKt.shiftHue(ds.getColor()));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                if (this.highlighted) {
                    ds.setColor(AppUtilKt.shiftHue(ds.getColor()));
                }
                break;
        }
    }
}
