/*
 * A Throwable used as a sentinel value. fillInStackTrace returns this without recording a stack,
 * so creating one skips the stack walk.
 */
package internal.rx;

public final class TerminationMarker extends Throwable {

    //------------------------------------------------------------------------------------------------------------------
    // Lifecycle

    public TerminationMarker(String message) {
        super(message);
    }

    //------------------------------------------------------------------------------------------------------------------
    // Functions

    @Override public Throwable fillInStackTrace() { return this; }
}
