/*
 * Event pairing a Throwable with a retry flag. ErrorUpdateLambda appends it, and UiStateCollector
 * reads retry to decide whether a CloudFlareException leads to navigation.
 */
package app.thread.action;

public final class ErrorEvent implements BoardLinkDirections {
    public final Throwable throwable;
    public final boolean retry;

    public ErrorEvent(Throwable throwable, boolean retry) {
        this.throwable = throwable;
        this.retry = retry;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ErrorEvent) && this.throwable.equals(((ErrorEvent) obj).throwable) && this.retry == ((ErrorEvent) obj).retry;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are Boolean's hash codes for true and false; e.g. retry true with a
        // throwable hash of 10 gives 1231 + 310 = 1541.
        return (this.retry ? 1231 : 1237) + (this.throwable.hashCode() * 31);
    }

    public final String toString() {
        return "Error(throwable=" + this.throwable + ", retry=" + this.retry + ")";
    }
}
