// Guess: the cookie screen (NavigationCookieAction, url argument): lists the cookies stored for the url (FlowBinder's
// cookie store) and removes them on the positive button (DialogButtonClickListener 1).
package jp.quavomex.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.binding.flow.FlowBinder;
import app.menu.ProviderLambda;
import app.menu.StoreLambda;

import colorpicker.DialogButtonClickListener;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public final class CookieDialogFragment extends m0.r_2 implements L3.b_2 {
    public J3.h_2 componentContext;
    public volatile J3.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;
    public final A4.b_2 viewModelLazy;

    public CookieDialogFragment() {
        N5.e_2 ownerLazy = N5.a_2.c(N5.f_2.NONE, new ProviderLambda(24, this));
        // The store and both factory lambdas share one ownerLazy, so all three resolve the view
        // model against the same owner.
        viewModelLazy = new A4.b_2(b6.p_2.a(FlowBinder.class), new app.menu.LazyValueLambda(ownerLazy, 22), new StoreLambda(this, 10, ownerLazy), new app.menu.LazyValueLambda(ownerLazy, 23));
    }

    @Override
    public final Object d() {
        // Double-checked locking: the volatile field lets other threads see a fully built manager,
        // and the inner check stops two threads that both passed the outer one from each building
        // one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new J3.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        // Passes on the first attach, when componentContext is still null, or when the new
        // activity is the one the stored context unwraps to; an attach to a different activity
        // fails with the message.
        c1.G_2.f(componentContext == null || J3.f_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        ensureInjected();
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        return inflater.cloneInContext(new J3.h_2(inflater, this));
    }

    @Override
    public final r0.k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final Dialog j0() {
        FlowBinder viewModel = (FlowBinder) viewModelLazy.getValue();
        // HttpUrl.parse gives null for a string it cannot read as an http or https URL; the dialog
        // then shows the url as title and an empty message.
        String url = viewModel.input.toString();
        StringBuilder cookies = new StringBuilder();
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            for (Cookie cookie : viewModel.cookieStore.loadCookies(httpUrl)) {
                // One "name=value" line per stored cookie: cookies a=1 and b=2 give "a=1\na=2" in
                // that form, each line ending in a newline.
                cookies.append(cookie.name()).append('=').append(cookie.value()).append('\n');
            }
        }
        l2.b_2 builder = new l2.b_2(Y());
        builder.setTitle(url);
        builder.setMessage(cookies);
        builder.o(2131951692, null);
        builder.q(2131951968, new DialogButtonClickListener(this, 1));
        return builder.c();
    }

    @Override
    public final Context m() {
        // Before attach super.m() is null and contextInjected is false, so null is returned
        // without building componentContext.
        if (super.m() == null && !contextInjected) {
            return null;
        }
        ensureInjected();
        return componentContext;
    }

    public final void ensureInjected() {
        // Built only once, so a later attach keeps the first wrapped context; D relies on this for
        // its check.
        if (componentContext == null) {
            componentContext = new J3.h_2(super.m(), this);
            contextInjected = J2.b_2.r(super.m());
        }
    }
}
