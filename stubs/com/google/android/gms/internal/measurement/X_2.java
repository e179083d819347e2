// Stand-in: a Google Analytics for Firebase task that stores a Bundle (conditional user property); it logs and sends
// nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class X_2 implements Runnable {
    public final l0_2 client;
    public final Bundle bundle;
    public final int kind;

    public X_2(l0_2 client, Bundle bundle, int kind) {
        this.client = client;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        l0_2.log("setConditionalUserProperty " + bundle);
    }
}
