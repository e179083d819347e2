/*
 * Wraps a Throwable as a UiState with value semantics; toString, hashCode and equals all rest on
 * that one throwable.
 */
package app.menu;

import b6.Intrinsics;

public final class ErrorState extends UiState {
    public final Throwable throwable;

    public ErrorState(Throwable throwable) {
        super();
        Intrinsics.e(throwable, "throwable");
        this.throwable = throwable;
    }

    public String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }

    public int hashCode() {
        return this.throwable.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other UiState subclasses fail here, so an error state never equals a loaded one.
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return Intrinsics.areEqual(this.throwable, ((ErrorState) obj).throwable);
    }
}
