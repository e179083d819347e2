/*
 * Wraps a failure as a ResultState whose equality, hash and text all derive from the wrapped
 * throwable.
 */
package app.thread.ui;

public final class ErrorResult extends ResultState {

    public final Throwable throwable;

    public ErrorResult(Throwable e) {
        super();
        b6.i.e(e, "throwable");
        this.throwable = e;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult errorResult)) {
            return false;
        }
        // Equality is settled by b6.i.a on the two throwables, so it matches hashCode, which uses
        // only the throwable's own hash.
        return b6.i.a(throwable, errorResult.throwable);
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(throwable=" + throwable + ")";
    }
}
