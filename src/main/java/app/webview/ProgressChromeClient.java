/*
 * Animates a fragment's linear progress indicator toward each page-load progress value the web
 * view reports. The kind picks which fragment type and binding field hold the indicator. Both
 * branches run the same 300 ms decelerating animation on the indicator's progress property.
 */
package app.webview;

import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.internal.Intrinsics;

import jp.quavomex.ui.qualator.base.QualatorBaseFragment;
import jp.quavomex.ui.webview.WebViewFragment;

import app.shared.CompositeHandler;
import app.shared.WebViewFragmentBinding;

import m0.z_2;

/**
 * kind 0 expects a WebViewFragment, any other kind a QualatorBaseFragment; the cast fails on the
 * first update if the fragment does not match.
 */
public final class ProgressChromeClient extends WebChromeClient {
    public final z_2 fragment;
    public final int kind;

    public ProgressChromeClient(int i, z_2 baseFragment) {
        super();
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        int i2 = this.kind;
        z_2 baseFragment = this.fragment;
        switch (i2) {
            case 0:
                // The binding must still be set when progress arrives; a cleared binding fails the
                // null check and throws.
                WebViewFragmentBinding responseWriteFormBinding = ((WebViewFragment) baseFragment).binding;
                Intrinsics.checkNotNull(responseWriteFormBinding);
                // With a single value, the animator runs from the indicator's current progress to
                // i. Each update starts a new animator, and earlier ones are not cancelled here.
                ObjectAnimator objAnim = ObjectAnimator.ofInt((LinearProgressIndicator) responseWriteFormBinding.progressIndicator, "progress", i);
                objAnim.setDuration(300L);
                objAnim.setInterpolator(new DecelerateInterpolator());
                objAnim.start();
                return;
            default:
                CompositeHandler compositeHandler = ((QualatorBaseFragment) baseFragment).binding;
                Intrinsics.checkNotNull(compositeHandler);
                ObjectAnimator objAnim2 = ObjectAnimator.ofInt((LinearProgressIndicator) compositeHandler.primary, "progress", i);
                objAnim2.setDuration(300L);
                objAnim2.setInterpolator(new DecelerateInterpolator());
                objAnim2.start();
                return;
        }
    }
}
