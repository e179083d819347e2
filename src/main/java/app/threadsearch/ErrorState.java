/*
 * Holds one error message as a value compared through b6.i.a on the message, so
 * ThreadSearchObserver can remove a shown error from the errors list by equality.
 */
package app.threadsearch;

import app.strings.BundleStringFormatter;

/**
 * エラー状態
 */
public final class ErrorState {

    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) return false;
        ErrorState other2 = (ErrorState) other;
        if (!b6.i.a(this.message, other2.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.message;
        // A null message hashes to 0 instead of throwing, so a message-less error can still sit in
        // hashed collections.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return BundleStringFormatter.concat("Error(message=", this.message, ")");
    }
}
