/*
 * Navigation action to the BE screen that carries a thread URL and a BE id string. a() stores the
 * URL as is and wraps the string in a new BE object before storing it. For each, it picks
 * Parcelable or Serializable at call time and throws UnsupportedOperationException if the type is
 * neither. equals, hashCode and toString use the raw string, not the BE wrapper.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quavomex.R;
import jp.quavomex.shitaraba.domain.model.response.BE;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import w0.A_2;

public final class NavigationBe2Action implements A_2 {
    public final ThreadURL threadURL;
    public final String be;

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // The URL is handled first, so if ThreadURL fails both checks the exception is thrown
        // before any BE is built.
        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putParcelable("threadURL", (Parcelable) this.threadURL);
        } else if (Serializable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putSerializable("threadURL", (Serializable) this.threadURL);
        } else {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(BE.class)) {
            // A new BE is made on every call, so two bundles from the same action hold distinct BE
            // objects.
            bundle.putParcelable("be", (Parcelable) (Object) new BE(this.be));
        } else if (Serializable.class.isAssignableFrom(BE.class)) {
            bundle.putSerializable("be", new BE(this.be));
        } else {
            throw new UnsupportedOperationException(BE.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_global_navigation_be2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationBe2Action)) {
            return false;
        }
        NavigationBe2Action navigationBe2Action = (NavigationBe2Action) obj;
        // Both fields must match for equality; the URL is compared first and the raw be string
        // second.
        if (!b6.i.a(this.threadURL, navigationBe2Action.threadURL)) {
            return false;
        }
        if (!b6.i.a(this.be, navigationBe2Action.be)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based mix: for a threadURL hash of 2 and a be hash of 5, the result is
        // 2*31+5 = 67. Both fields must be non-null here, or a NullPointerException follows.
        return this.be.hashCode() + (this.threadURL.hashCode() * 31);
    }

    public final String toString() {
        return "ActionGlobalNavigationBe2(threadURL=" + this.threadURL + ", be=" + this.be + ")";
    }

    public NavigationBe2Action(ThreadURL threadURL, String be) {
        this.threadURL = threadURL;
        this.be = be;
    }
}
