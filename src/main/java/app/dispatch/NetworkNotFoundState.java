/*
 * Write-form state naming the WriteNetwork that was not found; the constructor rejects null.
 */
package app.dispatch;

import app.binding.flow.WriteNetwork;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkNotFoundState implements WriteFormState {
    public final WriteNetwork writeNetwork;

    public NetworkNotFoundState(WriteNetwork writeNetwork) {
        Intrinsics.checkNotNullParameter(writeNetwork, "writeNetwork");
        this.writeNetwork = writeNetwork;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkNotFoundState)) {
            return false;
        }
        // Compares by reference, so two states are equal only when they hold the same WriteNetwork
        // instance; equal but distinct instances make them unequal.
        if (this.writeNetwork != ((NetworkNotFoundState) obj).writeNetwork) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.writeNetwork.hashCode();
    }

    public final String toString() {
        return "NetworkNotFound(writeNetwork=" + this.writeNetwork + ")";
    }
}
