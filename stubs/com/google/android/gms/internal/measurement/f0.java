// Stand-in: a Google Analytics for Firebase task that asks for the user properties; with no service the answer is
// empty.
package com.google.android.gms.internal.measurement;

public final class f0 implements Runnable {
    public final l0_2 client;
    public final String first;
    public final String second;
    public final boolean includeInternal;
    public final H_2 receiver;

    public f0(l0_2 client, String first, String second, boolean includeInternal, H_2 receiver) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        l0_2.log("getUserProperties " + first + " " + second);
        receiver.b(null);
    }
}
