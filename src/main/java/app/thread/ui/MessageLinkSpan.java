package app.thread.ui;

import android.net.Uri;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import app.binding.flow.AppUtilKt;
import app.postview.TappableSpan;
import app.response.MarkedResponse;
import app.response.MediaType;
import app.response.ResponseNumberSequence;
import app.response.URL2;
import app.thread3.AnchorClickAction;
import app.thread3.EmailLongClickAction;
import app.thread3.ResponseAdapter;
import app.thread3.UrlClick;
import app.thread3.UrlLongClick;

/**
 * Link span of app.thread3.ResponseAdapter. Kind 1 covers the email in the subtitle (extra is the
 * subtitle TextView), kind 2 an anchor in the body (extra is the ResponseNumberSequence) and kind 3
 * a URL in the body (extra is the URL2).
 */
public final class MessageLinkSpan extends TappableSpan {
    public final int kind;
    public final ResponseAdapter adapter;
    public final MarkedResponse response;
    public final Object extra;

    public MessageLinkSpan(ResponseAdapter adapter, MarkedResponse response, Object extra, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.response = response;
        this.extra = extra;
    }

    public MessageLinkSpan(URL2 url, ResponseAdapter adapter, MarkedResponse response, int kind) {
        this(adapter, response, url, kind);
    }

    /**
     * Anchors send AnchorClickAction and URLs UrlClick with the normalized URL; a tap on the email
     * does nothing here (its action is in onTap).
     */
    @Override
    public final void onClick(View view) {
        super.onClick(view);
        switch (kind) {
            case 2:
                adapter.eventListener.invoke(new AnchorClickAction(response, (ResponseNumberSequence) extra));
                return;
            case 3:
                adapter.eventListener.invoke(new UrlClick(Uri.parse(((URL2) extra).normalizedUrl())));
                return;
            default:
                return;
        }
    }

    /**
     * The email sends EmailLongClickAction; a URL sends UrlLongClick, with the raw URL for SSSP
     * links and the normalized one otherwise. Anchors have no long action.
     */
    @Override
    public final void onTap() {
        switch (kind) {
            case 1:
                adapter.eventListener.invoke(new EmailLongClickAction(response.responseID, response.email));
                return;
            case 3: {
                URL2 url = (URL2) extra;
                adapter.eventListener.invoke(new UrlLongClick(response, url.type == MediaType.SSSP ? Uri.parse(url.url) : Uri.parse(url.normalizedUrl())));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (kind) {
            case 1: {
                // The email follows the subtitle's current colour and is underlined only while
                // highlighted.
                TextView view = (TextView) extra;
                ds.setUnderlineText(highlighted);
                ds.setColor(highlighted ? AppUtilKt.ensureVisibleColor(view.getCurrentTextColor()) : view.getCurrentTextColor());
                return;
            }
            case 2:
                super.updateDrawState(ds);
                // Anchors are never underlined.
                ds.setUnderlineText(false);
                if (highlighted) {
                    ds.setColor(AppUtilKt.toHighlightColor(ds.getColor()));
                }
                return;
            default: {
                super.updateDrawState(ds);
                // A media type without a link colour keeps the colour that super set.
                Integer color = adapter.responseSetting.linkColors.get(((URL2) extra).type);
                int base = color != null ? color.intValue() : ds.getColor();
                ds.setColor(highlighted ? AppUtilKt.toHighlightColor(base) : base);
                return;
            }
        }
    }
}
