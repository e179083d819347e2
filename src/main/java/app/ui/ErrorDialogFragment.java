/*
 * Dialog fragment that shows an HTML error message with tappable links and, for errors with a
 * positive status code, the code and a server message. F parses the arguments into fields, so it
 * must run before j0 builds the dialog from them. Retry and cancel are reported by sending an
 * empty Bundle under RETRY_RESULT_KEY or CANCEL_RESULT_KEY through l1.f_2.o. ResultClickListener
 * does this for the two buttons and onCancel for a cancelled dialog, while ErrorDialogFactory
 * registers the callbacks that receive them.
 */
package app.ui;

import jp.quavomex.R;

import app.thread.ui.LinkSpan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.common.UrlMatcher;
import app.common.UrlMatcherCompanion;
import app.postview.LinkTouchMovement;

import java.util.regex.Matcher;

/**
 * エラー内容を表示し、再試行またはキャンセルの結果を返すダイアログ
 */
public final class ErrorDialogFragment extends m0.r_2 {

    public static final ErrorDialogFactory Companion = new ErrorDialogFactory();
    /**
     * Both keys end with the class's simple name, so the senders here and the listeners registered
     * through ErrorDialogFactory agree on them.
     */
    public static final String RETRY_RESULT_KEY = "retry_result_key_".concat(ErrorDialogFragment.class.getSimpleName());
    public static final String CANCEL_RESULT_KEY = "cancel_result_key_".concat(ErrorDialogFragment.class.getSimpleName());

    public static final String TAG = ErrorDialogFragment.class.getSimpleName();
    public int titleRes;
    /**
     * Parsed from HTML in F and given link spans in j0. Every read in j0 is null-checked because
     * it depends on F having set it.
     */
    public SpannableString message;
    public Spanned serverMessage;
    /**
     * -1 means no status; j0 shows the status rows only for values above 0.
     */
    public int statusCode = -1;
    public String baseUrl;

    public ErrorDialogFragment() {
    }

    @Override
    public final Dialog j0() {
        UrlMatcherCompanion companion = UrlMatcher.Companion;
        SpannableString spannableString = this.message;
        if (spannableString != null) {
            companion.getClass();
            // Each range the UrlMatcher finds in message gets a LinkSpan. The flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered.
            UrlMatcher urlMatcher = new UrlMatcher(spannableString);

            //URLに一致する範囲にLinkSpanを設定する
            while (true) {
                Matcher matcher = urlMatcher.matcher;
                if (!matcher.find()) {
                    break;
                }
                SpannableString spannableString2 = this.message;
                if (spannableString2 != null) {
                    LinkSpan customLinkSpan = new LinkSpan(urlMatcher, this);
                    int start = matcher.start();
                    int end = matcher.end();
                    spannableString2.setSpan(customLinkSpan, start, end, 33);
                } else {
                    b6.i.i("message");
                    throw null;
                }
            }
            SpannableString spannableString3 = this.message;
            if (spannableString3 != null) {
                // URLSpans already in message, such as those created from HTML anchors, are
                // swapped one by one for a LinkSpan built from this fragment, 3 and the original
                // span, keeping the same start, end and flags. The array is taken before any swap.
                URLSpan[] spans = spannableString3.getSpans(0, spannableString3.length(), URLSpan.class);
                b6.i.d(spans, "getSpans(...)");
                for (URLSpan uRLSpan : spans) {
                    SpannableString spannableString4 = this.message;
                    if (spannableString4 != null) {
                        int spanStart = spannableString4.getSpanStart(uRLSpan);
                        SpannableString spannableString5 = this.message;
                        if (spannableString5 != null) {
                            int spanEnd = spannableString5.getSpanEnd(uRLSpan);
                            SpannableString spannableString6 = this.message;
                            if (spannableString6 != null) {
                                int spanFlags = spannableString6.getSpanFlags(uRLSpan);
                                SpannableString spannableString7 = this.message;
                                if (spannableString7 != null) {
                                    spannableString7.removeSpan(uRLSpan);
                                    SpannableString spannableString8 = this.message;
                                    if (spannableString8 != null) {
                                        spannableString8.setSpan(new LinkSpan(this, 3, uRLSpan), spanStart, spanEnd, spanFlags);
                                    } else {
                                        b6.i.i("message");
                                        throw null;
                                    }
                                } else {
                                    b6.i.i("message");
                                    throw null;
                                }
                            } else {
                                b6.i.i("message");
                                throw null;
                            }
                        } else {
                            b6.i.i("message");
                            throw null;
                        }
                    } else {
                        b6.i.i("message");
                        throw null;
                    }
                }
                // Each required view is looked up in turn and i follows the last id tried, so a
                // missing view ends in a NullPointerException naming that resource.
                View view = n().inflate(2131558478, null, false);
                int i = R.id.errorMessage;
                TextView errorMessage = (TextView) N1.a_2.P(view, R.id.errorMessage);
                if (errorMessage != null) {
                    i = R.id.errorServerMessage;
                    TextView errorServerMessage = (TextView) N1.a_2.P(view, R.id.errorServerMessage);
                    if (errorServerMessage != null) {
                        i = R.id.errorStatusCode_header;
                        TextView errorStatusCodeHeader = (TextView) N1.a_2.P(view, R.id.errorStatusCode_header);
                        if (errorStatusCodeHeader != null) {
                            i = R.id.errorStatusCode_text;
                            TextView errorStatusCodeText = (TextView) N1.a_2.P(view, R.id.errorStatusCode_text);
                            if (errorStatusCodeText != null) {
                                ScrollView scrollView = (ScrollView) view;
                                // LinkTouchMovement handles taps on the link spans, while the view
                                // itself is made neither clickable nor long-clickable.
                                errorMessage.setMovementMethod(new LinkTouchMovement());
                                errorMessage.setClickable(false);
                                errorMessage.setLongClickable(false);
                                SpannableString spannableString9 = this.message;
                                if (spannableString9 != null) {
                                    errorMessage.setText(spannableString9);
                                    // For example, status_code 404 shows the formatted code and
                                    // the server message. The default -1 hides the header, code
                                    // and server message with visibility 8, which is View.GONE.
                                    if (this.statusCode > 0) {
                                        errorStatusCodeText.setText(s(2131952135, String.valueOf(this.statusCode)));
                                        Spanned spanned = this.serverMessage;
                                        // F always sets serverMessage, so this null branch is
                                        // reached only if j0 runs before F.
                                        if (spanned != null) {
                                            errorServerMessage.setText(spanned);
                                        } else {
                                            b6.i.i("serverMessage");
                                            throw null;
                                        }
                                    } else {
                                        errorStatusCodeHeader.setVisibility(8);
                                        errorStatusCodeText.setVisibility(8);
                                        errorServerMessage.setVisibility(8);
                                    }
                                    // The buttons set through q and o send the retry and cancel
                                    // keys respectively, through ResultClickListener indices 0 and
                                    // 1.
                                    l2.b_2 builder = new l2.b_2(Y());
                                    builder.t(this.titleRes);
                                    builder.u(scrollView);
                                    builder.q(2131952104, new ResultClickListener(this, 0));
                                    builder.o(2131951692, new ResultClickListener(this, 1));
                                    return builder.c();
                                }
                                b6.i.i("message");
                                throw null;
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            b6.i.i("message");
            throw null;
        }
        b6.i.i("message");
        throw null;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        b6.i.e(dialogInterface, "dialog");
        Bundle bundle = Bundle.EMPTY;
        b6.i.d(bundle, "EMPTY");
        // A cancelled dialog reports the same key as the cancel button, so listeners treat both
        // alike.
        l1.f_2.o(this, CANCEL_RESULT_KEY, bundle);
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        Bundle arguments = X();
        this.titleRes = arguments.getInt("titleRes");
        // A missing message becomes an empty string. It is parsed as HTML like the server message:
        // through I.b_2.c on API 24 and above, and Html.fromHtml below that.
        String message = arguments.getString("message", "");
        int sdkInt = Build.VERSION.SDK_INT;
        Spanned html = sdkInt >= 24 ? I.b_2.c(message) : Html.fromHtml(message);
        this.message = new SpannableString(html);
        this.baseUrl = arguments.getString("baseUrl", "");
        // Defaults to -1 when the argument is absent, as it is for dialogs from
        // ErrorDialogFactory.newInstance.
        this.statusCode = arguments.getInt("status_code", -1);

        String serverMessage = arguments.getString("server_message", "");
        this.serverMessage = sdkInt >= 24 ? I.b_2.c(serverMessage) : Html.fromHtml(serverMessage);
    }
}
