/*
 * Shows a web page in a WebView inside a fragment that builds and caches its own dependency
 * component, following the Hilt contract named in its attach check. Attaching, through D or E,
 * creates the context wrapper and runs one-time injection. F registers a back callback and copies
 * the stored acorn cookie into the WebView cookie store. H inflates the layout and fills binding,
 * then S configures the WebView and loads the page. m and K hand out the wrapper context instead
 * of the raw one, and d builds the component holder lazily under a lock.
 */
package jp.quavomex.ui.qualator.base;

import app.binding.flow.AppUtilKt;
import app.board.ui.BoardDialogFragmentProvider;
import app.board.ui.ValueAccessor;
import app.dispatch.ActionDispatcher2;
import app.dispatch.LambdaDispatcher;
import app.binding.flow.FlowBinder;
import app.qualator.FragmentGeneratedComponent;
import app.menu.StoreLambda;
import app.wrapper.MultiTypeWrapper;
import app.shared.CompositeHandler;
import app.webview.ProgressChromeClient;
import app.webview.WebViewPageClient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.OnBackPressedDispatcher;

import c1.G_2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import J3.f_2;
import J3.h_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import m0.z_2;

import r0.k0_2;

public final class QualatorBaseFragment extends z_2 implements L3.b_2 {

    public CompositeHandler binding;
    /**
     * Built from the FlowBinder class with providers that share one lazy value; F reads the cookie
     * store from its value.
     */
    public final A4.b_2 viewModelLazy;

    /**
     * Context wrapper created once by ensureComponentManager and returned by m; D compares its
     * context against the activity being attached.
     */
    public h_2 componentManager;

    /**
     * Set from J2.b_2.r on the base context when the wrapper is made; m returns null only when
     * this is false and there is no base context.
     */
    public boolean hasBaseContext;

    /**
     * Volatile, so the unlocked null check in d sees a holder fully published by another thread.
     */
    public volatile f_2 componentManagerLazy;

    public final Object componentLock;

    public boolean injected;

    public QualatorBaseFragment() {

        this.hasBaseContext = false;

        this.componentLock = new Object();
        this.injected = false;

        BoardDialogFragmentProvider boardDialogFragmentProvider = new BoardDialogFragmentProvider(26, this);

        N5.e_2 lazy = N5.a_2.c(N5.f_2.NONE, new BoardDialogFragmentProvider(27, boardDialogFragmentProvider));

        this.viewModelLazy = new A4.b_2(b6.p_2.a(FlowBinder.class), new ValueAccessor(lazy, 22), new StoreLambda(this, 27, lazy), new ValueAccessor(lazy, 23));
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        h_2 hiltContextWrapper = this.componentManager;
        // The check gets a condition that holds when no wrapper exists yet or the wrapper's
        // context is this same activity, so attaching to a different activity trips it with the
        // message given.
        G_2.f(hiltContextWrapper == null || f_2.c(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // D and E repeat the same guard; whichever runs first fetches the component, and the other
        // skips it.
        if (!this.injected) {
            this.injected = true;
            Object objGeneratedComponent = d();
            ((FragmentGeneratedComponent) objGeneratedComponent).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            Object objGeneratedComponent = d();
            ((FragmentGeneratedComponent) objGeneratedComponent).getClass();
        }
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        OnBackPressedDispatcher onBackPressedDispatcher = W().l();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        a.a_2.a(onBackPressedDispatcher, null, new LambdaDispatcher(21, this), 3);
        CookieManager cookieManager = CookieManager.getInstance();
        MultiTypeWrapper cookieWrapper = ((FlowBinder) this.viewModelLazy.getValue()).cookieStore;
        F6.y_2 urlBuilder = new F6.y_2();
        urlBuilder.d(null, "https://qualator.5ch.net/");
        // Loads the stored cookies for the page's URL so the WebView starts with the same acorn
        // session.
        ArrayList cookies = cookieWrapper.loadCookies(urlBuilder.a());
        // Copy the stored "acorn" cookie into the WebView's cookie store.
        Object acornCookie = null;
        int size = cookies.size();
        int index = 0;
        while (index < size) {
            Object cookie = cookies.get(index);
            index++;
            if (Intrinsics.areEqual(((okhttp3.Cookie) cookie).name(), "acorn")) {
                acornCookie = cookie;
                break;
            }
        }
        // Only the first cookie named acorn is copied, in its string form. If none is stored
        // nothing is set, but flush still runs.
        if (acornCookie != null) {
            cookieManager.setCookie("https://qualator.5ch.net/", String.valueOf(acornCookie));
        }
        cookieManager.flush();
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // missingId tracks the lookup in progress, so the exception below names the missing view.
        View inflate = inflater.inflate(2131558508, container, false);
        int missingId = 2131362479;
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) N1.a_2.P(inflate, 2131362479);
        if (linearProgressIndicator != null) {
            missingId = 2131362738;
            WebView webView = (WebView) N1.a_2.P(inflate, 2131362738);
            if (webView != null) {
                ConstraintLayout root = (ConstraintLayout) inflate;
                // S reads the WebView back as binding.secondary, so S must run after H has stored
                // this.
                CompositeHandler compositeHandler = new CompositeHandler(root, linearProgressIndicator, webView);
                this.binding = compositeHandler;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.K(savedInstanceState);
        // Views inflated by this fragment get an h_2, built from the inflater and this fragment,
        // as their context.
        return layoutInflater.cloneInContext(new h_2(layoutInflater, this));
    }

    @Override
    public final void S(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CompositeHandler compositeHandler = this.binding;
        Intrinsics.checkNotNull(compositeHandler);
        WebView webView = (WebView) compositeHandler.secondary;
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are switched on and both clients are set before loadUrl, so
        // the first load already goes through them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new ProgressChromeClient(1, this));
        webView.setWebViewClient(new WebViewPageClient(1, this));
        webView.loadUrl("https://qualator.5ch.net/");
        // Adds a second back callback once the view exists, in addition to the one registered in
        // F.
        AppUtilKt.addBackCallback(this, new ActionDispatcher2(18, this));
    }

    @Override
    public final Object d() {
        // Double-checked creation: the outer check skips the lock once the holder exists, and the
        // inner one stops two threads that both saw null from each building a holder.
        if (this.componentManagerLazy == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerLazy == null) {
                    this.componentManagerLazy = new f_2(this);
                }
            }
        }
        return this.componentManagerLazy.d();
    }

    @Override
    public final k0_2 e() {
        // The default factory from super.e() is passed through I3.e_2.fromFragment together with
        // this fragment.
        return I3.e_2.fromFragment(this, super.e());
    }

    public final void ensureComponentManager() {
        // Runs only once per instance; later attaches reuse the first wrapper, which is what the
        // check in D compares against.
        if (this.componentManager == null) {
            Context context = super.m();
            this.componentManager = new h_2(context, this);
            this.hasBaseContext = J2.b_2.r(super.m());
        }
    }

    @Override
    public final Context m() {
        // Returns null before attach when there is no base context; otherwise it returns
        // componentManager, creating it first if needed.
        if (super.m() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
