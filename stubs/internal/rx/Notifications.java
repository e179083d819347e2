// Stand-in: io.reactivex.internal.util.ExceptionHelper.TERMINATED, the marker that closes an AtomicThrowable, under
// the name this app's code calls it by.
package internal.rx;

public final class Notifications {
    public static final TerminationMarker TERMINATED = new TerminationMarker("No further exceptions");

    private Notifications() {
    }
}
