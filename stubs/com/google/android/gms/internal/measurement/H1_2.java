// Stand-in: dagger.hilt.internal.Preconditions.checkState, under the name this app's code calls it by.
package com.google.android.gms.internal.measurement;

public final class H1_2 {
    private H1_2() {
    }

    public static void e(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
