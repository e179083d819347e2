package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

/**
 * The reply did not go out; message is the text the reply dialog shows (the server's answer, or
 * the offline or server-error message).
 */
public final class OfflineState implements WriteFormState {
    public final String message;

    public OfflineState(String message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OfflineState) && Intrinsics.areEqual(this.message, ((OfflineState) obj).message);
    }

    public final int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    public final String toString() {
        return "OfflineState(message=" + this.message + ")";
    }
}
