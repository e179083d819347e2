/*
 * A thread UI state that wraps an exception and delegates equality, hashing and text to it.
 */
package app.board.ui;

public final class ErrorState2 implements ThreadUiState {

    public final Exception throwable;

    public ErrorState2(Exception exc) {
        this.throwable = exc;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Exception keeps Object.equals unless a subclass overrides it, so two states usually
            // match only when they hold the same exception instance.
            return (obj instanceof ErrorState2) && this.throwable.equals(((ErrorState2) obj).throwable);
        }
        return true;
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "Error(throwable=" + this.throwable + ')';
    }
}
