package app.thread.action;

/**
 * Abstract holder whose only member is the shared Companion.
 */
public abstract class NextThreadSearchFragmentDirections {
    public static final ThreadViewModel Companion = new ThreadViewModel();
}
