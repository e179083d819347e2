// Stand-in: helpers of androidx merged by the build under this name: ContextCompat.getDrawable, the cached main
// thread of androidx.arch.core / lifecycle, and the missing-key error of androidx.savedstate.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class I1_2 {
    /** The main thread, looked up once by MainThreadGuard. */
    public static Thread c;

    private I1_2() {
    }

    public static Drawable k(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** Throws for a saved-state key that holds no value. */
    public static void m(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type.");
    }
}
