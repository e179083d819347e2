/*
 * Holds the two navigation arguments for the SLIP dialog, a ThreadURL and the slip text, and
 * rebuilds them from a Bundle. fromBundle requires both keys, rejects a null threadURL and unwraps
 * the slip string from its SLIP wrapper. equals and hashCode cover both fields.
 */
package app.thread.ui;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.response.SLIP;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class SlipDialogArgs implements w0.h_2 {

	public static final SlipArgsCompanion Companion = new SlipArgsCompanion();

	public final ThreadURL threadURL;

	public final String slip;

	public SlipDialogArgs(ThreadURL threadURL2, String str) {
		this.threadURL = threadURL2;
		this.slip = str;
	}

	public static final SlipDialogArgs fromBundle(Bundle bundle) {
		Companion.getClass();
		b6.i.e(bundle, "bundle");
		// Setting the class loader first lets the bundle unmarshal this app's ThreadURL and SLIP
		// values.
		bundle.setClassLoader(SlipDialogArgs.class.getClassLoader());
		String str = null;
		if (!bundle.containsKey("threadURL")) {
			throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
		} else if (Parcelable.class.isAssignableFrom(ThreadURL.class) || Serializable.class.isAssignableFrom(ThreadURL.class)) {
			ThreadURL threadURL2 = (ThreadURL) bundle.get("threadURL");
			if (threadURL2 == null) {
				throw new IllegalArgumentException("Argument \"threadURL\" is marked as non-null but was passed a null value.");
			} else if (!bundle.containsKey("slip")) {
				throw new IllegalArgumentException("Required argument \"slip\" is missing and does not have an android:defaultValue");
			} else if (Parcelable.class.isAssignableFrom(SLIP.class) || Serializable.class.isAssignableFrom(SLIP.class)) {
				// A null SLIP leaves str null, so it ends in the non-null error below, as does a
				// SLIP whose value is null. For example, threadURL present with no slip key throws
				// the required-argument error first.
				SLIP slip2 = (SLIP) bundle.get("slip");
				if (slip2 != null) {
					str = slip2.value;
				}
				if (str != null) {
					return new SlipDialogArgs(threadURL2, str);
				}
				throw new IllegalArgumentException("Argument \"slip\" is marked as non-null but was passed a null value.");
			} else {
				throw new UnsupportedOperationException(SLIP.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
			}
		} else {
			throw new UnsupportedOperationException(ThreadURL.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SlipDialogArgs)) {
			return false;
		}
		SlipDialogArgs slipDialogArgs = (SlipDialogArgs) obj;
		if (!b6.i.a(this.threadURL, slipDialogArgs.threadURL) || !b6.i.a(this.slip, slipDialogArgs.slip)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Example: slip hash 7 and threadURL hash 2 give 7 + 62 = 69.
		return this.slip.hashCode() + (this.threadURL.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "SLIPDialogFragmentArgs(threadURL=" + this.threadURL + ", slip=" + this.slip + ")";
	}
}
