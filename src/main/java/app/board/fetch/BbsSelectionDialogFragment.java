/*
 * Multi-choice dialog in which the user picks which boards to use, filled from
 * BbsSelectionViewModel's names and checked flags. Each tick goes through BbsSelectionListener
 * directly into preferences. The fragment follows the Hilt fragment pattern: the component manager
 * is created lazily, the attach callbacks wrap the base context once and mark the fragment
 * injected, and the layout inflater is cloned onto the wrapped context. Cancelling passes the
 * result key with an empty Bundle to l1.f_2.o.
 */
package app.board.fetch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.board.ui.ProducerLambda;
import app.board.ui.ValueAccessor;
import app.menu.StoreLambda;

import colorpicker.DialogButtonClickListener;

public final class BbsSelectionDialogFragment extends m0.r_2 implements L3.b_2 {
    public static final BbsSelectionCompanion Companion = new BbsSelectionCompanion();
    public J3.h_2 componentContext;
    public volatile J3.f_2 componentManager;
    public final A4.b_2 viewModelProvider;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextInjected = false;

    @Override
    public final Object d() {
        // Double-checked locking: because componentManager is volatile, a thread that sees it
        // non-null also sees it fully built, and the lock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new J3.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    public BbsSelectionDialogFragment() {
        ProducerLambda ownerProducer = new ProducerLambda(11, this);
        ProducerLambda ownerProducer2 = new ProducerLambda(12, ownerProducer);
        N5.e_2 lazy = N5.a_2.c(N5.f_2.NONE, ownerProducer2);
        b6.d_2 viewModelClass = b6.p_2.a(BbsSelectionViewModel.class);
        ValueAccessor valueAccessor = new ValueAccessor(lazy, 8);
        ValueAccessor valueAccessor2 = new ValueAccessor(lazy, 9);
        StoreLambda storeLambda = new StoreLambda(this, 20, lazy);
        this.viewModelProvider = new A4.b_2(viewModelClass, valueAccessor, storeLambda, valueAccessor2);
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        ensureInjected();
        // The flag lets the injection step run once, even though both attach callbacks reach this
        // point.
        if (!this.injected) {
            this.injected = true;
            ((BbsSelectionDialogFragmentInjector) d()).getClass();
        }
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        // Fails when the fragment is attached to a different activity than the one its wrapped
        // context was built on.
        c1.G_2.f(this.componentContext == null || J3.f_2.c(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((BbsSelectionDialogFragmentInjector) d()).getClass();
        }
    }

    @Override
    public final LayoutInflater K(final Bundle bundle) {
        LayoutInflater localInflater = super.K(bundle);
        // The inflater is cloned onto the wrapped context, so views inflated for this fragment get
        // that context instead of the plain one.
        return localInflater.cloneInContext(new J3.h_2(localInflater, this));
    }

    @Override
    public final r0.k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final Dialog j0() {
        l2.b_2 builder = new l2.b_2(Y());
        builder.setTitle("\u4f7f\u7528\u3059\u308b\u63b2\u793a\u677f\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044");
        A4.b_2 provider = this.viewModelProvider;
        // The positions in bbsNames and bbsChecked line up with the switch cases in
        // BbsSelectionListener, so reordering either list saves ticks under the wrong preference
        // keys.
        builder.n((CharSequence[]) ((BbsSelectionViewModel) provider.getValue()).bbsNames, ((BbsSelectionViewModel) provider.getValue()).bbsChecked, new BbsSelectionListener(this));
        builder.q(2131951968, new DialogButtonClickListener(this, 3));
        return builder.c();
    }

    @Override
    public final Context m() {
        // With no base context this returns null unless contextInjected was set earlier; otherwise
        // it returns the wrapper, building it on demand, instead of the base context.
        if (super.m() == null && !this.contextInjected) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    public final void ensureInjected() {
        // Builds the wrapper only once; later calls keep the first one even if the base context
        // changes.
        if (this.componentContext == null) {
            Context base = super.m();
            this.componentContext = new J3.h_2(base, this);
            this.contextInjected = J2.b_2.r(super.m());
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        b6.i.e(dialog, "dialog");
        // Runs on back press or outside touch, which leave the dialog without its button, and
        // hands the fixed key and an empty Bundle to l1.f_2.o.
        l1.f_2.o(this, "BBSSelectionDialogFragmentResultKey", new Bundle(0));
    }
}
