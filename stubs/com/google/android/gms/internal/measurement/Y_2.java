// Stand-in: a Google Analytics for Firebase task that logs an event or clears a conditional user property; it logs
// and sends nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class Y_2 implements Runnable {
    public final l0_2 client;
    public final String first;
    public final String second;
    public final Bundle bundle;
    public final int kind;

    public Y_2(l0_2 client, String first, String second, Bundle bundle, int kind) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        l0_2.log((kind == 0 ? "clearConditionalUserProperty " : "logEvent ") + first + " " + second + " " + bundle);
    }
}
