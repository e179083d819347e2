/*
 * Gives a fragment a lazily built component manager and a context wrapper tied to this fragment,
 * plus a one-time injection step on attach. D and E both create the wrapper through
 * initComponentContext before asking d for the component. m, K and e hand out that wrapper, an
 * inflater cloned around it, and the value from I3.e_2.fromFragment.
 */
package app.thread.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseFragment extends g2.i implements L3.b_2 {

	public J3.h_2 componentContext;

	public volatile J3.f_2 componentManager;

	public boolean contextFixed = false;

	public final Object componentLock = new Object();

	public boolean injectionDone = false;

	@Override
	public final void D(Activity activity) {
		boolean z = true;
		this.S_3 = true;
		J3.h_2 contextWrapper = this.componentContext;
		// A second attach passes only when J3.f_2.c on the earlier wrapper gives this same
		// activity; otherwise the check fails with the message below.
		if (contextWrapper != null && J3.f_2.c(contextWrapper) != activity) {
			z = false;
		}
		c1.G_2.f(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initComponentContext();
		// injectionDone makes the injection step run once, although both D and E reach it.
		if (!this.injectionDone) {
			this.injectionDone = true;
			InjectedFragmentInjector injector = (InjectedFragmentInjector) d();
			HiltBaseFragment fragment = this;
			injector.getClass();
		}
	}

	@Override
	public final void E(Context context) {
		super.E(context);
		initComponentContext();
		if (!this.injectionDone) {
			this.injectionDone = true;
			InjectedFragmentInjector injector = (InjectedFragmentInjector) d();
			HiltBaseFragment fragment = this;
			injector.getClass();
		}
	}

	@Override
	public final LayoutInflater K(Bundle bundle) {
		LayoutInflater inflater = super.K(bundle);
		return inflater.cloneInContext(new J3.h_2(inflater, this));
	}

	@Override
	public final Object d() {
		// Double-checked locking: the volatile field lets the unlocked read see a fully built
		// manager, and the lock stops two threads from each creating one.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new J3.f_2(this);
				}
			}
		}
		return this.componentManager.d();
	}

	@Override
	public final r0.k0_2 e() {
		return I3.e_2.fromFragment(this, super.e());
	}

	@Override
	public final Context m() {
		// With no base context and contextFixed unset, m reports no context rather than wrapping
		// null.
		if (super.m() == null && !this.contextFixed) {
			return null;
		}
		initComponentContext();
		return this.componentContext;
	}

	public final void initComponentContext() {
		// Built once; later calls keep the first wrapper.
		if (this.componentContext == null) {
			Context baseContext = super.m();
			this.componentContext = new J3.h_2(baseContext, this);
			this.contextFixed = J2.b_2.r(super.m());
		}
	}
}
