// Stand-in: a Google Analytics for Firebase task that asks for the conditional user properties; with no service the
// answer is empty.
package com.google.android.gms.internal.measurement;

public final class Z_2 implements Runnable {
    public final l0_2 client;
    public final String first;
    public final String second;
    public final H_2 receiver;

    public Z_2(l0_2 client, String first, String second, H_2 receiver) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        l0_2.log("getConditionalUserProperties " + first + " " + second);
        receiver.b(null);
    }
}
