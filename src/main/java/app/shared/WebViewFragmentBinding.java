package app.shared;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of the web view screen: the page and the progress bar over it. The fragment looks the
 * views up itself; view is the web view.
 */
public final class WebViewFragmentBinding {
    public final ConstraintLayout rootView;
    public final LinearProgressIndicator progressIndicator;
    public final WebView webView;
    public final WebView view;

    /** kind picked this role in the class the build merged it into; alone here, it is not kept. */
    public WebViewFragmentBinding(ConstraintLayout rootView, LinearProgressIndicator progressIndicator, WebView webView,
            int kind) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.webView = webView;
        this.view = webView;
    }
}
