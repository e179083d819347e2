/*
 * A tappable text span whose click and draw behaviour depends on mode, and primary and secondary
 * mean different things per mode. Modes 0 and 1 send an NG event through the ResponseAdapter
 * listener. Mode 2 opens a URI built from a UrlMatcher, using the fragment's W(). Other modes take
 * a URLSpan's URL and resolve it against the ErrorDialogFragment's baseUrl. They then pass the
 * fragment's context and the parsed Uri to d2_2.q. When the span is highlighted, modes 0 and 1
 * shift the hue of the current colour, while the rest use the text_link colour.
 */
package app.thread.ui;

import jp.quavomex.R;

import android.content.Context;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import app.binding.flow.AppUtilKt;
import app.common.UrlMatcher;
import app.postview.TappableSpan;
import app.response.ThreadResponse;
import app.thread.domain.HistoryRecord;
import app.ui.ErrorDialogFragment;
import androidx.core.content.ContextCompat;

import java.net.URI;
import java.net.URISyntaxException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LinkSpan extends TappableSpan {
    /**
     * A ResponseAdapter in modes 0 and 1, the target Uri in mode 2, and an ErrorDialogFragment in
     * the other modes.
     */
    public final Object primary;
    /**
     * A HistoryRecord or ThreadResponse in modes 0 and 1, an ErrorDialogFragment in mode 2, and a
     * URLSpan in the other modes.
     */
    public final Object secondary;
    public final int mode;

    /**
     * Mode 2 converts the matcher to a Uri once, here, so each click reuses that Uri.
     */
    public LinkSpan(UrlMatcher matcher, ErrorDialogFragment fragment) {
        this.mode = 2;
        this.secondary = fragment;
        this.primary = matcher.toUri();
    }

    /**
     * Nothing checks that the two objects fit the given mode. A mismatch only shows up as a
     * ClassCastException on click or draw.
     */
    public LinkSpan(Object primary, int mode, Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View widget) {
        // Only the URI constructor below throws URISyntaxException. A malformed baseUrl therefore
        // reaches the caller unchecked.
        try {
            // Modes 0 and 1 expect a ResponseAdapter in primary, with a HistoryRecord or a
            // ThreadResponse in secondary. Any mode other than 0, 1 or 2 expects an
            // ErrorDialogFragment in primary and a URLSpan in secondary.
            switch (mode) {
                case 0:
                    Intrinsics.checkNotNullParameter(widget, "widget");
                    Function1 listener = ((ResponseAdapter) primary).listener;
                    HistoryRecord record = (HistoryRecord) secondary;
                    listener.invoke(new NgClick(record));
                    break;
                case 1:
                    Intrinsics.checkNotNullParameter(widget, "widget");
                    ResponseAdapter renderer = (ResponseAdapter) primary;
                    ThreadResponse data = (ThreadResponse) secondary;
                    renderer.listener.invoke(new LocalNgClickEvent(data.response.number));
                    break;
                case 2:
                    Intrinsics.checkNotNullParameter(widget, "widget");
                    com.google.android.gms.internal.measurement.d2_2.q(((ErrorDialogFragment) secondary).W(), (Uri) primary);
                    break;
                default:
                    Intrinsics.checkNotNullParameter(widget, "widget");
                    ErrorDialogFragment errorDialogFragment = (ErrorDialogFragment) primary;
                    Context context = errorDialogFragment.Y();
                    String url = ((URLSpan) secondary).getURL();
                    Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
                    // Resolve protocol-relative and relative links against the base URL.
                    if (StringsKt.startsWith(url, "//", false)) {
                        url = "https:".concat(url);
                    } else if (StringsKt.startsWith(url, "/", false)) {
                        // An unset baseUrl throws here. A blank baseUrl leaves the relative url
                        // unchanged, and it is parsed as it is.
                        if (errorDialogFragment.baseUrl == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("baseUrl");
                            throw null;
                        }
                        if (!StringsKt.isBlank(errorDialogFragment.baseUrl)) {
                            URI baseUri = new URI(errorDialogFragment.baseUrl);
                            url = baseUri.getScheme() + "://" + baseUri.getHost() + url;
                        }
                    } else if (StringsKt.startsWith(url, "../", false)) {
                        if (errorDialogFragment.baseUrl == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("baseUrl");
                            throw null;
                        }
                        if (!StringsKt.isBlank(errorDialogFragment.baseUrl)) {
                            URI baseUri = new URI(errorDialogFragment.baseUrl);
                            String scheme = baseUri.getScheme();
                            String host = baseUri.getHost();
                            // Dropping the two dots keeps the leading slash. "../a/b" becomes
                            // "/a/b", which resolves against the host root rather than the base
                            // path.
                            String path = url.substring(2);
                            Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                            url = scheme + "://" + host + path;
                        }
                    }
                    // URLs matching none of the prefixes, such as absolute ones, are parsed
                    // unchanged.
                    Uri uri = Uri.parse(url);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                    com.google.android.gms.internal.measurement.d2_2.q(context, uri);
            }
        } catch (URISyntaxException e) {
            // sneakyThrow always throws, so this throw never runs. It only lets the method end
            // without a return.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                // highlighted is inherited from TappableSpan. The hue shift applies to the colour
                // that super just set.
                if (highlighted) {
                    ds.setColor(AppUtilKt.shiftHue(ds.getColor()));
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                if (highlighted) {
                    ds.setColor(AppUtilKt.shiftHue(ds.getColor()));
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                if (highlighted) {
                    // Mode 2 takes the colour from the fragment in secondary. The default branch
                    // below reads it from primary.
                    ds.setColor(ContextCompat.getColor(((ErrorDialogFragment) secondary).Y(), R.color.text_link));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                if (highlighted) {
                    ds.setColor(ContextCompat.getColor(((ErrorDialogFragment) primary).Y(), R.color.text_link));
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast checks nothing, so the original checked exception propagates
        // as is.
        throw (T) thrown;
    }
}
