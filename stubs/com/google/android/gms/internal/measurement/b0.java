// Stand-in: a Google Analytics for Firebase task that begins or ends an ad unit exposure; it logs and sends nothing.
package com.google.android.gms.internal.measurement;

public final class b0 implements Runnable {
    public final l0_2 client;
    public final String name;
    public final int kind;

    public b0(l0_2 client, String name, int kind) {
        this.client = client;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void run() {
        l0_2.log((kind == 0 ? "endAdUnitExposure " : "beginAdUnitExposure ") + name);
    }
}
