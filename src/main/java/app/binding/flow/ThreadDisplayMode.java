package app.binding.flow;

/** The name under which the thread list adapter reads the AuthorDisplay constants. */
public final class ThreadDisplayMode {
    public static final AuthorDisplay FOOTER = AuthorDisplay.FOOTER;

    private ThreadDisplayMode() {
    }
}
