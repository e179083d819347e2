// Stand-in: the custom-tab launcher (androidx.browser) under the name this app's code calls it by; same as d2_2.q.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.net.Uri;

public final class CoroutineAwaiter {
    private CoroutineAwaiter() {
    }

    public static void openUri(Context context, Uri uri) {
        d2_2.q(context, uri);
    }
}
