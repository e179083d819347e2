/*
 * Reacts to WebView link clicks and page loads for three different hosts, chosen by mode: mode 0
 * drives an SCAuthenticationActivity, mode 1 a CloudflareDialogFragment and mode 2 a
 * LocalRuleDialogFragment, all held in the one target field. In modes 0 and 1, the cookies that
 * the WebView's CookieManager holds for the finished URL are rebuilt as okhttp Cookie objects.
 * They are stored through MultiTypeWrapper in the "cookies" SharedPreferences, and then the host's
 * UI is updated. In mode 2, link clicks are caught and sent to in-app navigation or out of the
 * WebView. Other mode values get the default WebViewClient behaviour.
 */
package app.common;

import F6.o_2;
import okhttp3.Cookie;
import F6.y_2;
import okhttp3.HttpUrl;

import app.menu.ActionClickListener;
import app.shared.SCAuthenticationBinding;
import app.ui.action.DirectionPanel;
import app.bbs.url.BoardUrlParser;
import app.thread2.ThreadURLs;
import app.binding.flow.AppUtilKt;
import app.navigation.ActivityNavEntry;
import app.wrapper.MultiTypeWrapper;


import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quavomex.App;
import jp.quavomex.R;
import jp.quavomex.presentation.common.SCAuthenticationActivity;
import jp.quavomex.ui.board.LocalRuleDialogFragment;
import jp.quavomex.util.CloudflareDialogFragment;

import i6.n_2;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public final class DialogWebViewClient extends WebViewClient {
    /**
     * Host object whose concrete type must match mode; each branch casts it, so a mismatched pair
     * throws ClassCastException at the first callback that reaches that branch.
     */
    public final Object target;
    public final int mode;

    public DialogWebViewClient(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Only mode 2 intercepts links; every other mode lets the WebView load the URL as it
        // normally would.
        switch (mode) {
            case 2: {
                // Board and thread links are opened in the app, everything else in the browser
                LocalRuleDialogFragment fragment = (LocalRuleDialogFragment) target;

                ActivityNavEntry navigationEntry = null;
                // Board URLs are tested first, so a URL that both parsers accept opens as a board.
                boolean b = BoardUrlParser.isBoardUrl(request.getUrl().toString());
                if (b) {
                    navigationEntry = new ActivityNavEntry(fragment.getViewModel().navigationId, BoardUrlParser.parseBoardUrl(request.getUrl().toString()), null, 0);
                } else {
                    b = ThreadURLs.isValidThreadUrl(request.getUrl().toString());
                    if (b) {
                        navigationEntry = new ActivityNavEntry(fragment.getViewModel().navigationId, ThreadURLs.parseThreadURL(request.getUrl().toString()), null, 8);
                    } else {
                        // Links that are neither board nor thread leave the WebView through
                        // d2_2.q; returning true keeps the WebView from loading them itself.
                        d2_2.q(fragment.W(), Uri.parse(request.getUrl().toString()));
                        return true;
                    }
                }
                // The navigation id and the navigation manager both come from the fragment's view
                // model, so the view model must be available when a link is clicked.
                AppUtilKt.navigateWithManager(fragment, fragment.getViewModel().navigationManager, navigationEntry, null);
                J2.b_2.i(fragment).e();

                // Every path in mode 2 returns true, so no link on the local rule page loads
                // inside the WebView.
                return true;
            }
            default: {
                return super.shouldOverrideUrlLoading(view, request);
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0: {
                // super runs first in every branch, so the base behaviour happens before any
                // cookie handling.
                super.onPageFinished(view, url);
                SCAuthenticationActivity activity = (SCAuthenticationActivity) target;
                // The title view shows the page title, or the URL when the title is null or empty.
                SCAuthenticationBinding shareIntentBuilder = activity.binding;
                ((TextView) shareIntentBuilder.titleView).setText((view.getTitle() == null || view.getTitle().length() == 0) ? url : view.getTitle());
                String title = view.getTitle();
                // Cookies are collected only when the page has no title or the n_2.H check on the
                // title passes; other pages only update the title.
                if (title == null || n_2.H(title, "モバイル端末登録", false)) {
                    String cookie = CookieManager.getInstance().getCookie(url);
                    // A null cookie string means the CookieManager holds nothing for this URL, so
                    // nothing is saved and no snackbar appears.
                    if (cookie != null) {
                        y_2 urlBuilder = new y_2();
                        // url2 is the parsed page URL; its host sets the cookie domain, and it is
                        // also the URL the cookies are saved against.
                        urlBuilder.d(null, url);
                        HttpUrl url2 = urlBuilder.a();
                        String host = url2.host();
                        List cookieItemList = new ArrayList();

                        List<String> cookieParts = new ArrayList<>();
                        // Splits the cookie string on every ';' by hand; for example, "a=1; b=2;"
                        // gives "a=1", " b=2" and a trailing empty string, which the next loop
                        // drops, leaving two parts.
                        Matcher cookieMatcher = Pattern.compile(";").matcher(cookie);
                        int partStart = 0;
                        while (cookieMatcher.find()) {
                            cookieParts.add(cookie.substring(partStart, cookieMatcher.start()));
                            partStart = cookieMatcher.end();
                        }
                        cookieParts.add(cookie.substring(partStart));
                        // Trailing empty parts are dropped
                        int partCount = cookieParts.size();
                        while (partCount > 0 && cookieParts.get(partCount - 1).isEmpty()) {
                            partCount--;
                        }

                        // Each remaining part becomes one Cookie, in CookieManager order, with
                        // nothing removed if a name repeats.
                        for (String string : cookieParts.subList(0, partCount).toArray(new String[0])) {
                            List<String> pairParts = new ArrayList<>();
                            // Splits on every '=' with the same trailing-empty trim; only the
                            // first piece becomes the name and the second the value.
                            Matcher pairMatcher = Pattern.compile("=").matcher(string);
                            int pairStart = 0;
                            while (pairMatcher.find()) {
                                pairParts.add(string.substring(pairStart, pairMatcher.start()));
                                pairStart = pairMatcher.end();
                            }
                            pairParts.add(string.substring(pairStart));
                            int pairCount = pairParts.size();
                            while (pairCount > 0 && pairParts.get(pairCount - 1).isEmpty()) {
                                pairCount--;
                            }
                            String[] pair = pairParts.subList(0, pairCount).toArray(new String[0]);
                            // A part that trims down to no pieces, such as an empty string between
                            // two adjacent ';', is skipped.
                            if (pair.length == 0) {
                                continue;
                            }

                            // Trims characters <= ' ' from both ends of the name
                            String nameSource = pair[0];
                            int startIndex = 0;
                            int endIndex = nameSource.length() - 1;
                            boolean isStart = false;
                            // Worked example: for " sid ", startIndex moves from 0 to 1, then
                            // endIndex moves from 4 to 3 and the loop stops, giving "sid"; an
                            // all-blank name ends with startIndex one past endIndex and yields an
                            // empty string.
                            while (startIndex <= endIndex) {
                                boolean isEnd = nameSource.charAt(!isStart ? startIndex : endIndex) > ' ';
                                if (!isStart) {
                                    if (!isEnd) {
                                        startIndex++;
                                    } else {
                                        isStart = true;
                                    }
                                } else if (isEnd) {
                                    break;
                                } else {
                                    endIndex--;
                                }
                            }
                            String name = nameSource.subSequence(startIndex, endIndex + 1).toString();

                            // Trims characters <= ' ' from both ends of the value
                            String valueSource = pair.length > 1 ? pair[1] : "";
                            // A part with no '=' gets an empty value; the loop below trims the
                            // value exactly as the name was trimmed.
                            int startIndex2 = 0;
                            int endIndex2 = valueSource.length() - 1;
                            boolean startValue = false;
                            while (startIndex2 <= endIndex2) {
                                boolean str2 = valueSource.charAt(!startValue ? startIndex2 : endIndex2) > ' ';
                                if (!startValue) {
                                    if (!str2) {
                                        startIndex2++;
                                    } else {
                                        startValue = true;
                                    }
                                } else if (str2) {
                                    break;
                                } else {
                                    endIndex2--;
                                }
                            }
                            String value = valueSource.subSequence(startIndex2, endIndex2 + 1).toString();

                            byte[] bytes = G6.b_2.a;
                            // The domain is the registrable part of the host from the public
                            // suffix list, so "a.b.example.com" becomes "example.com" and the
                            // cookie covers sibling subdomains; when G6.b_2.g.e(host) holds, or no
                            // such part exists, the full host is used.
                            String b = G6.b_2.g.e(host) ? null : PublicSuffixDatabase.Companion.get().getEffectiveTldPlusOne(host);
                            if (b == null) {
                                b = host;
                            }
                            o_2 builder = new o_2();
                            builder.d(name);
                            builder.e(value);
                            builder.b(b);
                            builder.f = true;

                            Calendar calendar = Calendar.getInstance();
                            // A fixed calendar date, not an offset from now; Calendar months count
                            // from zero, so month 1 is the second month, and the time of day is
                            // kept from the current moment.
                            calendar.set(2030, 1, 1);
                            builder.c(calendar.getTimeInMillis());
                            Cookie cookie2 = builder.a();
                            cookieItemList.add(cookie2);
                        }

                        Object sInstance = MultiTypeWrapper.instance;
                        Context context = activity.getApplicationContext();
                        // Cookies go into the private "cookies" preferences file through a new
                        // MultiTypeWrapper, keyed by url2.
                        SharedPreferences preferences = App.Companion.getApp(context).getSharedPreferences("cookies", Context.MODE_PRIVATE);
                        new MultiTypeWrapper(7, preferences).saveFromResponse(url2, cookieItemList);

                        SCAuthenticationBinding snackbarBinding = activity.binding;
                        View rootView = (CoordinatorLayout) snackbarBinding.rootView;
                        // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the prompt stays until it
                        // is dismissed or its action is used.
                        com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(rootView, rootView.getResources().getText(R.string.thread_webview_username), -2);
                        // The snackbar action is handled by ActionClickListener in its mode 1,
                        // with the activity passed to it.
                        ActionClickListener actionListener = new ActionClickListener(1, activity);

                        CharSequence actionText = snackbar.getContext().getText(R.string.thread_webview_username_setting);
                        snackbar.setAction(actionText, actionListener);

                        snackbar.show();
                    }
                }
                break;
            }
            case 1: {
                super.onPageFinished(view, url);
                CloudflareDialogFragment fragment = (CloudflareDialogFragment) target;
                // Once a challenge has been saved the flag is true, so later page loads in the
                // same dialog do nothing.
                if (!fragment.getCloudflareResult()) {
                    String cookie = CookieManager.getInstance().getCookie(url);
                    if (cookie != null) {
                        Calendar cacheDate = Calendar.getInstance();
                        cacheDate.setTimeInMillis(System.currentTimeMillis());
                        // Unlike mode 0, the expiry is relative: one calendar month after the
                        // moment the page finished.
                        cacheDate.add(Calendar.MONTH, 1);
                        y_2 urlBuilder = new y_2();
                        urlBuilder.d(null, url);
                        HttpUrl url2 = urlBuilder.a();
                        String host = url2.host();
                        P5.c_2 cookieItemList = d2_2.j();

                        // Each ';'-separated part is handed to n_2 helpers for its name and value;
                        // the domain and flag are set the same way as in mode 0.
                        for (String string : (List<String>) n_2.b0(cookie, new String[]{";"})) {
                            String nameItem = n_2.j0(n_2.h0(string, "=")).toString();
                            String valueItem = n_2.j0(n_2.e0(string, "=", string)).toString();
                            byte[] bytes = G6.b_2.a;
                            String b = G6.b_2.g.e(host) ? null : PublicSuffixDatabase.Companion.get().getEffectiveTldPlusOne(host);

                            if (b == null) {
                                b = host;
                            }
                            o_2 builder = new o_2();
                            builder.d(nameItem);
                            builder.e(valueItem);
                            builder.b(b);
                            builder.f = true;

                            builder.c(cacheDate.getTimeInMillis());
                            Cookie cookie2 = builder.a();
                            cookieItemList.add(cookie2);
                        }
                        // The collected list goes through d2_2.f before the check; a null or empty
                        // result saves nothing.
                        P5.c_2 cookies = d2_2.f(cookieItemList);
                        if (cookies != null && !cookies.isEmpty()) {
                            // Only a passed challenge (cf_clearance cookie) is saved
                            boolean cfApp = false;
                            Iterator iterator = cookies.iterator();
                            while (iterator.hasNext()) {
                                // Without a cookie named cf_clearance, the method returns early
                                // and leaves the result flag false, so a later onPageFinished can
                                // try again.
                                if ("cf_clearance".equals(((Cookie) iterator.next()).name())) {
                                    cfApp = true;
                                    break;
                                }
                            }
                            if (!cfApp) {
                                return;
                            }

                            Object sInstance = MultiTypeWrapper.instance;
                            Context context = fragment.requireContext();
                            // Every cookie from the page is saved, not only cf_clearance, against
                            // the page URL.
                            SharedPreferences preferences = App.Companion.getApp(context).getSharedPreferences("cookies", Context.MODE_PRIVATE);
                            (new MultiTypeWrapper(7, preferences)).saveFromResponse(url2, (List) cookies);
                            DirectionPanel panel = fragment.getBinding();
                            WebView webView = (WebView) panel.webView;
                            // On success the WebView is hidden, the message view shows the success
                            // text, and the negative button is relabelled as close.
                            webView.setVisibility(View.GONE);
                            TextView resultView = (TextView) panel.messageView;
                            resultView.setText(fragment.getString(R.string.cloudflare_result_success));
                            resultView.setVisibility(View.VISIBLE);
                            Button closeButton = ((androidx.appcompat.app.AlertDialog) fragment.requireDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
                            closeButton.setText(fragment.getString(R.string.close));
                            // Set last, after the save and the UI update, which blocks any further
                            // save from this dialog.
                            fragment.setCloudflareResult(true);
                        }
                    }
                }
                break;
            }
            default: {
                super.onPageFinished(view, url);
                break;
            }
        }

    }

}
