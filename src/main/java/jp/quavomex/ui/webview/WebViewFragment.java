package jp.quavomex.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.flow.AppUtilKt;
import app.dispatch.ActionDispatcher2;
import app.dispatch.LambdaDispatcher;
import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionFilter;
import app.menu.MenuHandler;
import app.navigation.NavigationHistory;
import app.navigation2.ActivityComponent;
import app.shared.WebViewFragmentBinding;
import app.thread.ui.FragmentArgumentsProvider;
import app.webview.ProgressChromeClient;
import webview.WebViewArgs;
import webview.WebViewFragmentComponent;
import app.webview.WebViewPageClient;

import a.a_2;
import b6.i;
import b6.p_2;
import androidx.activity.OnBackPressedDispatcher;
import c1.G_2;
import h.k_2;
import J3.f_2;
import J3.h_2;
import L3.b_2;
import m0.z_2;
import O6.l_2;
import r0.k0_2;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.UUID;

public final class WebViewFragment extends z_2 implements GestureActionFilter, b_2 {
    /**
     * Monitor for the double-checked creation of fragmentComponentManager in d().
     */
    public final Object componentLock;
    public NavigationHistory navigationManager;
    /**
     * Context wrapper created once by initComponentManager and returned by m().
     */
    public h_2 componentManager;
    public boolean injected;
    /**
     * Holds the WebViewArgs read by S and accepts; it is built with a FragmentArgumentsProvider
     * over this fragment.
     */
    public final c_2 viewModel;
    /**
     * Taken from the Hilt FragmentGetContextFix flag; when true, m() keeps returning the wrapper
     * even if the base context is null.
     */
    public boolean disableGetContext;
    /**
     * Navigation entry id captured in F; case 0 of accepts pops back to it.
     */
    public UUID uuid;
    public WebViewFragmentBinding binding;
    /**
     * volatile so that the unlocked read in d() sees a fully constructed instance published by
     * another thread.
     */
    public volatile f_2 fragmentComponentManager;

    public WebViewFragment() {
        this.disableGetContext = false;
        this.componentLock = new Object();
        this.injected = false;
        this.viewModel = new c_2(p_2.a(WebViewArgs.class), 16, new FragmentArgumentsProvider(14, this));
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        h_2 componentManager = this.componentManager;
        // Any existing component manager must belong to this same activity; a different one means
        // a fragment instance was carried over to another activity, which this check rejects with
        // the given message.
        G_2.f(componentManager == null || f_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The setup and injection steps guard themselves, so reaching this after E has already run
        // changes nothing.
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        NavigationHistory navigationHistory = this.navigationManager;
        if(navigationHistory == null) {
            i.i("navigationManager");
             throw null;
        }

        // Saved so that accepts can later pop history back to the entry that was current when F
        // ran.
        this.uuid = navigationHistory.getCurrentEntryId();
        OnBackPressedDispatcher dispatcher = this.W().l();
        i.d(dispatcher, "<get-onBackPressedDispatcher>(...)");
        // Registers LambdaDispatcher(8, this) together with the activity's back-press dispatcher.
        a_2.a(dispatcher, null, new LambdaDispatcher(8, this), 3);
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        i.e(inflater, "inflater");
        View view = inflater.inflate(2131558523, container, false);
        // missingId is set before each lookup so the error names the first absent view, the
        // progress indicator first and then the WebView.
        int missingId = 2131362479;
        LinearProgressIndicator indicator = (LinearProgressIndicator) N1.a_2.P(view, 2131362479);
        if(indicator != null) {
            missingId = 2131362738;
            WebView webView = (WebView) N1.a_2.P(view, 2131362738);
            if(webView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                this.binding = new WebViewFragmentBinding(constraintLayout, indicator, webView, 4);
                i.d(constraintLayout, "getRoot(...)");
                return constraintLayout;
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void I() {
        S_3 = true;
        WebViewFragmentBinding responseWriteFormBinding = this.binding;
        i.b(responseWriteFormBinding);
        WebView webView = ((WebView)responseWriteFormBinding.webView);
        // The chrome client, which was built with this fragment, is detached before destroy.
        // binding is dropped afterwards so the destroyed WebView is no longer referenced.
        webView.setWebChromeClient(null);
        webView.removeAllViews();
        webView.destroy();
        this.binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.K(savedInstanceState);
        // Views inflated by this fragment get the h_2 wrapper, built from the parent inflater and
        // this fragment, as their context.
        return superInflater.cloneInContext(new h_2(superInflater, this));
    }

    @Override
    public final void S(View view, Bundle savedInstanceState) {
        i.e(view, "view");
        WebViewFragmentBinding responseWriteFormBinding = this.binding;
        i.b(responseWriteFormBinding);
        WebView webView = (WebView)responseWriteFormBinding.webView;
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are always enabled. The pc flag also sets the user agent from
        // a string resource and turns on pinch zoom without on-screen controls, a wide viewport
        // and overview fit.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if(((WebViewArgs) this.viewModel.getValue()).pc) {
            settings.setUserAgentString(this.r(2131952191));
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
        }

        // Both clients are installed before loadUrl so that events from the first page load reach
        // them.
        webView.setWebChromeClient(new ProgressChromeClient(0, this));
        webView.setWebViewClient(new WebViewPageClient(0, this));
        webView.loadUrl((((WebViewArgs) this.viewModel.getValue()).uri).toString());
        AppUtilKt.addBackCallback(this, new ActionDispatcher2(8, this));
        AppUtilKt.attachCallback(this, new MenuHandler(8, this));
    }

    @Override
    public final boolean accepts(GestureAction action) {
        i.e(action, "action");
        // Ordinals 0 to 4 return true as handled, and any other action returns false so the caller
        // can deal with it. For example, ordinal 1 on a page with back history goes back one page,
        // and with no history it finishes the host activity.
        switch(action.ordinal()) {
            case 0: {
                NavigationHistory navigationHistory = this.navigationManager;
                if(navigationHistory == null) {
                    i.i("navigationManager");
                    throw null;
                }
                k_2 activity = this.W();
                UUID uuid = this.uuid;
                if(uuid == null) {
                    i.i("uuid");
                    throw null;
                }
                // Pops navigation history back to the entry id captured in F.
                NavigationHistory.popTo$default(navigationHistory, activity, uuid, J2.b_2.i(this), null, 24);
                return true;
            }
            case 1: {
                if (((WebView) this.binding.webView).canGoBack()) {
                    ((WebView) this.binding.webView).goBack();
                } else {
                    this.W().finish();
                }
                return true;
            }
            case 2: {
                ((WebView)this.binding.webView).pageUp(true);
                return true;
            }
            case 3: {
                ((WebView)this.binding.webView).pageDown(true);
                return true;
            }
            case 4: {
                ((WebView)this.binding.webView).reload();
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final Object d() {
        // Double-checked locking: once the manager exists, the outer check skips the monitor, and
        // the inner check stops two racing threads from each creating one.
        if(this.fragmentComponentManager == null) {
            synchronized(this.componentLock) {
                if(this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new f_2(this);
                }
            }
        }

        return this.fragmentComponentManager.d();
    }

    @Override
    public final Context m() {
        // A null base context yields null unless the fix flag is set; otherwise the wrapper is
        // created if needed and returned in place of the base context.
        if(super.m() == null && !this.disableGetContext) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    public final void initComponentManager() {
        // Only the first call creates the wrapper and reads the flag; later calls keep both as
        // they are.
        if(this.componentManager == null) {
            this.componentManager = new h_2(super.m(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.m());
        }
    }

    public final void inject() {
        // Both D and E call this, and the flag keeps navigationManager from being fetched a second
        // time.
        if(this.injected) return;

        this.injected = true;
        this.navigationManager = (NavigationHistory) ((ActivityComponent)((WebViewFragmentComponent)this.d())).module.clientProvider.get();
    }

}
