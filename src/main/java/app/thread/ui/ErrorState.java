/*
 * Holds a failed load or update: the throwable that caused it and a retry flag. It implements both
 * LoadStatus and UpdateEvent, so one object can serve in either role. Two instances are equal when
 * both fields match.
 */
package app.thread.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements LoadStatus, UpdateEvent {
    public final boolean retry;
    public final Throwable throwable;

    public ErrorState(final Throwable throwable, final boolean retry) {
        // A null throwable fails here with an exception, before any field is set.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.retry = retry;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) o;
        return this.retry == other.retry && Intrinsics.areEqual(this.throwable, other.throwable);
    }

    @Override
    public final int hashCode() {
        // The flag hashes like Boolean.hashCode. For example, retry=true adds 1231*31 = 38161 to
        // the throwable's hash.
        return this.throwable.hashCode() + ((this.retry ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        return "Error(retry=" + this.retry + ", throwable=" + this.throwable + ")";
    }
}
