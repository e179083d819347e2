/*
 * Web view client that keeps a fragment's progress indicator in step with page loads and routes
 * in-app links to the app's navigation. Page start resets the indicator to 0 and shows it. Page
 * finish sets it to 100, hides it and titles the activity with the page title, or with the URL
 * when there is none. Kind 0 intercepts board and thread links; other kinds intercept thread links
 * only. Each intercepted link becomes an ActivityNavEntry handed to AppUtilKt.navigateWithManager,
 * and anything else gets the default WebViewClient behaviour.
 */
package app.webview;

import app.binding.flow.AppUtilKt;

import app.bbs.url.BoardUrlParser;

import app.thread2.ThreadURLs;

import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;

import A4.b_2;

import history.ThreadHistoryHelper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.UUID;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.qualator.base.QualatorBaseFragment;
import jp.quavomex.ui.webview.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;

import app.shared.CompositeHandler;
import app.shared.WebViewFragmentBinding;

import m0.z_2;

/**
 * kind 0 drives a WebViewFragment, any other kind a QualatorBaseFragment; every callback requires
 * the fragment binding to be set and throws once it is cleared.
 */
public final class WebViewPageClient extends WebViewClient {
    public final z_2 fragment;
    public final int kind;

    public WebViewPageClient(int i, z_2 baseFragment) {
        super();
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        int i = this.kind;
        z_2 baseFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                WebViewFragmentBinding responseWriteFormBinding = ((WebViewFragment) baseFragment).binding;
                Intrinsics.checkNotNull(responseWriteFormBinding);
                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) responseWriteFormBinding.progressIndicator;
                linearProgressIndicator.setProgress(100);
                // 8 is View.GONE, so the hidden indicator takes no layout space.
                linearProgressIndicator.setVisibility(8);
                Activity activity = baseFragment.W();
                String title = webView.getTitle();
                // The URL is used only when getTitle returns null; a non-null title, even an empty
                // one, replaces it.
                if (title != null) {
                    str = title;
                }
                activity.setTitle(str);
                return;
            default:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                CompositeHandler compositeHandler = ((QualatorBaseFragment) baseFragment).binding;
                Intrinsics.checkNotNull(compositeHandler);
                LinearProgressIndicator linearProgressIndicator2 = (LinearProgressIndicator) compositeHandler.primary;
                linearProgressIndicator2.setProgress(100);
                linearProgressIndicator2.setVisibility(8);
                Activity activity2 = baseFragment.W();
                String title2 = webView.getTitle();
                if (title2 != null) {
                    str = title2;
                }
                activity2.setTitle(str);
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.kind) {
            case 0:
                WebViewFragmentBinding responseWriteFormBinding = ((WebViewFragment) this.fragment).binding;
                Intrinsics.checkNotNull(responseWriteFormBinding);
                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) responseWriteFormBinding.progressIndicator;
                // Setting 0 before showing the bar makes it start empty for each new page; 0 is
                // View.VISIBLE.
                linearProgressIndicator.setProgress(0);
                linearProgressIndicator.setVisibility(0);
                return;
            default:
                CompositeHandler compositeHandler = ((QualatorBaseFragment) this.fragment).binding;
                Intrinsics.checkNotNull(compositeHandler);
                LinearProgressIndicator linearProgressIndicator2 = (LinearProgressIndicator) compositeHandler.primary;
                linearProgressIndicator2.setProgress(0);
                linearProgressIndicator2.setVisibility(0);
                return;
        }
    }

    // Board and thread links open inside the app instead of the web view.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 0:
                // A null request, URL or string at any step falls through to the default handling.
                if (webResourceRequest != null) {
                    Uri url = webResourceRequest.getUrl();
                    if (url != null) {
                        String obj = url.toString();
                        if (obj != null) {
                            WebViewFragment webViewFragment = (WebViewFragment) this.fragment;
                            // Board URLs are tested before thread URLs, so a link that both checks
                            // accept opens as a board.
                            boolean isBoardUrl = BoardUrlParser.isBoardUrl(obj);
                            boolean z = true;
                            if (isBoardUrl) {
                                NavigationHistory navigationHistory = webViewFragment.navigationManager;
                                // navigationManager and uuid are late-initialised fields; if
                                // either is unset the check throws instead of navigating.
                                if (navigationHistory == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navigationManager");
                                    throw null;
                                }
                                UUID uuid = webViewFragment.uuid;
                                if (uuid == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("uuid");
                                    throw null;
                                }
                                BoardURL parseBoardUrl = BoardUrlParser.parseBoardUrl(obj);
                                // The board entry ends in 0 and the thread entry in 8. Returning
                                // true stops the web view from loading the link itself.
                                AppUtilKt.navigateWithManager(webViewFragment, navigationHistory, new ActivityNavEntry(uuid, parseBoardUrl, null, 0), null);
                                return z;
                            }
                            if (ThreadURLs.isValidThreadUrl(obj)) {
                                NavigationHistory navigationHistory2 = webViewFragment.navigationManager;
                                if (navigationHistory2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navigationManager");
                                    throw null;
                                }
                                UUID uuid2 = webViewFragment.uuid;
                                if (uuid2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("uuid");
                                    throw null;
                                }
                                ThreadURL parseThreadURL = ThreadURLs.parseThreadURL(obj);
                                AppUtilKt.navigateWithManager(webViewFragment, navigationHistory2, new ActivityNavEntry(uuid2, parseThreadURL, null, 8), null);
                                return z;
                            }
                        }
                    }
                }
                // Returns the base WebViewClient result, so the web view loads the link itself.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            default:
                if (webResourceRequest != null) {
                    Uri url2 = webResourceRequest.getUrl();
                    if (url2 != null) {
                        String obj2 = url2.toString();
                        if (obj2 != null) {
                            QualatorBaseFragment qualatorBaseFragment = (QualatorBaseFragment) this.fragment;
                            // In this branch the history and uuid come from the
                            // ThreadHistoryHelper behind viewModelLazy, read through getValue, not
                            // from fragment fields. Board URLs are not intercepted here.
                            b_2 viewModelLazy = qualatorBaseFragment.viewModelLazy;
                            if (ThreadURLs.isValidThreadUrl(obj2)) {
                                NavigationHistory navigationHistory3 = ((ThreadHistoryHelper) viewModelLazy.getValue()).navigationHistory;
                                UUID uuid3 = ((ThreadHistoryHelper) viewModelLazy.getValue()).uuid;
                                ThreadURL parseThreadURL2 = ThreadURLs.parseThreadURL(obj2);
                                // The thread entry has the same shape as in kind 0, with 8 as its
                                // last argument.
                                AppUtilKt.navigateWithManager(qualatorBaseFragment, navigationHistory3, new ActivityNavEntry(uuid3, parseThreadURL2, null, 8), null);
                                return true;
                            }
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
