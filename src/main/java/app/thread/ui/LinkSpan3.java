/*
 * A tappable text span whose click, long-tap and drawing behaviour is chosen by an integer type.
 * Type 0 serves URLs in the ResponseAdapter list, type 1 a span drawn in a TextView's colour whose
 * long-tap sends an EmailLongClickAction, type 2 an anchor to a response number sequence, and type
 * 3 URLs in the thread3 ResponseAdapter. The owner, extra and data fields hold different objects
 * for each type. Clicks and taps become action objects passed to the owning adapter's listener,
 * and link colours come from that adapter's settings, keyed by media type.
 */
package app.thread.ui;

import android.net.Uri;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import app.binding.flow.AppUtilKt;
import app.postview.TappableSpan;
import app.recycler.RecyclerAdapter;
import app.response.MarkedResponse;
import app.response.MediaType;
import app.response.ResponseNumberSequence;
import app.response.URL2;
import app.thread3.AnchorClickAction;
import app.thread3.EmailLongClickAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan3 extends TappableSpan {
    public final int type;
    public final Object owner;
    public final Object extra;
    public final Object data;

    /**
     * Used for type 0: data is the URL, owner is the adapter, and extra is the view holder whose
     * itemView goes with a click.
     */
    public LinkSpan3(URL2 url2, ResponseAdapter recyclerAdapter, Object obj, int i) {
        this.type = i;
        this.owner = recyclerAdapter;
        this.extra = obj;
        this.data = url2;
    }

    /**
     * For type 3 the fields are rotated so that data holds obj (the URL) and owner holds the
     * adapter. For types 1 and 2, data is the adapter, owner is the response, and extra is obj: a
     * TextView for type 1, a ResponseNumberSequence for type 2.
     */
    public LinkSpan3(app.thread3.ResponseAdapter dialogResponseAdapter, MarkedResponse markedResponse, Object obj, int i) {
        this.type = i;
        this.data = i == 3 ? obj : dialogResponseAdapter;
        this.owner = i == 3 ? dialogResponseAdapter : markedResponse;
        this.extra = i == 3 ? markedResponse : obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Type 0 sends the normalized URL together with the row's itemView, so the
                // listener receives both the parsed URI and the view of the clicked row.
                Intrinsics.checkNotNullParameter(view, "widget");
                Function1 function1 = ((ResponseAdapter) this.owner).listener;
                Uri uri = Uri.parse(((URL2) this.data).normalizedUrl());
                View itemView = ((ResponseViewHolder) this.extra).itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                function1.invoke(new UrlClick(uri, itemView));
                return;
            }
            case 1:
                // Type 1 ignores plain clicks; it acts only on long-tap.
                Intrinsics.checkNotNullParameter(view, "widget");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "widget");
                ((app.thread3.ResponseAdapter) this.data).eventListener.invoke(new AnchorClickAction((MarkedResponse) this.owner, (ResponseNumberSequence) this.extra));
                return;
            // Type 3, and any unlisted type, lands here and requires data to be a URL2 and owner a
            // thread3 adapter.
            default:
                Intrinsics.checkNotNullParameter(view, "widget");
                ((app.thread3.ResponseAdapter) this.owner).eventListener.invoke(new app.thread3.UrlClick(Uri.parse(((URL2) this.data).normalizedUrl())));
                return;
        }
    }

    @Override
    public void onTap() {
        switch (this.type) {
            case 0: {
                ResponseAdapter responseAdapter = (ResponseAdapter) this.owner;
                URL2 url2 = (URL2) this.data;
                // Links of media type SSSP keep their raw url on long-tap; every other media type
                // uses normalizedUrl, as onClick does.
                responseAdapter.listener.invoke(new UrlLongClick(url2.type == MediaType.SSSP ? Uri.parse(url2.url) : Uri.parse(url2.normalizedUrl())));
                return;
            }
            case 1:
                ((app.thread3.ResponseAdapter) this.data).eventListener.invoke(new EmailLongClickAction(((MarkedResponse) this.owner).responseID, ((MarkedResponse) this.owner).email));
                return;
            case 3:
                ((app.thread3.ResponseAdapter) this.owner).eventListener.invoke(new app.thread3.UrlLongClick((MarkedResponse) this.extra, ((URL2) this.data).type == MediaType.SSSP ? Uri.parse(((URL2) this.data).url) : Uri.parse(((URL2) this.data).normalizedUrl())));
                return;
            // Type 2, and any other unlisted type, has no long-tap behaviour.
            default:
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.type) {
            case 0: {
                URL2 url2 = (URL2) this.data;
                ResponseAdapter responseAdapter = (ResponseAdapter) this.owner;
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                // When highlighted, the configured colour for the URL's media type is passed
                // through highlightColor; with no configured entry, the paint colour left by super
                // is brightened instead.
                if (highlighted) {
                    Integer num = (Integer) responseAdapter.setting.linkColors.get(url2.type);
                    textPaint.setColor(AppUtilKt.highlightColor(num != null ? num.intValue() : textPaint.getColor()));
                    return;
                }
                Integer color = (Integer) responseAdapter.setting.linkColors.get(url2.type);
                // An unhighlighted link with no configured colour keeps whatever colour
                // super.updateDrawState set.
                if (color != null) {
                    textPaint.setColor(color.intValue());
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // Type 1 skips super.updateDrawState and takes its colour from the TextView,
                // underlining only while highlighted.
                TextView textView = (TextView) this.extra;
                textPaint.setUnderlineText(highlighted);
                textPaint.setColor(highlighted ? AppUtilKt.highlightTextColor(textView.getCurrentTextColor()) : textView.getCurrentTextColor());
                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                // Turns off any underline set by super, so anchors stay un-underlined whether or
                // not they are highlighted.
                textPaint.setUnderlineText(false);
                if (highlighted) {
                    textPaint.setColor(AppUtilKt.highlightColor(textPaint.getColor()));
                    return;
                }
                return;
            default: {
                URL2 url2 = (URL2) this.data;
                app.thread3.ResponseAdapter dialogResponseAdapter = (app.thread3.ResponseAdapter) this.owner;
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                // Same colour rules as type 0, but read from the thread3 adapter's
                // responseSetting.
                if (highlighted) {
                    Integer num = (Integer) dialogResponseAdapter.responseSetting.linkColors.get(url2.type);
                    textPaint.setColor(AppUtilKt.highlightColor(num != null ? num.intValue() : textPaint.getColor()));
                    return;
                }
                Integer color = (Integer) dialogResponseAdapter.responseSetting.linkColors.get(url2.type);
                if (color != null) {
                    textPaint.setColor(color.intValue());
                    return;
                }
                return;
            }
        }
    }
}
