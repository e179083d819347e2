// Stand-in: a Google Analytics for Firebase task that asks for the maximum user properties of an origin; with no
// service the answer is empty.
package com.google.android.gms.internal.measurement;

public final class a0_2 implements Runnable {
    public final l0_2 client;
    public final String name;
    public final H_2 receiver;
    public final int kind;

    public a0_2(l0_2 client, String name, H_2 receiver, int kind) {
        this.client = client;
        this.name = name;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        l0_2.log("getMaxUserProperties " + name);
        receiver.b(null);
    }
}
