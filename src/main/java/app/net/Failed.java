/*
 * A LoginResult that carries a failure message. Equality and the hash code depend only on the
 * message, so two Failed values with the same text compare equal and hash alike.
 */
package app.net;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Failed extends LoginResult {
    @NotNull
    public final String message;

    public Failed(@NotNull String message) {
        this.message = message;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        return b6.i.a(this.message, ((Failed) other).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    @NotNull
    public final String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
