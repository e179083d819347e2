// Stand-in: a Google Analytics for Firebase task that asks for one value of the app instance (screen, ids, event
// id); with no service the answer is empty.
package com.google.android.gms.internal.measurement;

public final class d0_2 implements Runnable {
    public final l0_2 client;
    public final H_2 receiver;
    public final int kind;

    public d0_2(l0_2 client, H_2 receiver, int kind) {
        this.client = client;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        l0_2.log("get value " + kind);
        receiver.b(null);
    }
}
