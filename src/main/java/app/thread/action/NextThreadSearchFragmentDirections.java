/*
 * Holder with an empty Companion; UiStateCollector touches that Companion before building an
 * ActionNavigateToCloudflare.
 */
package app.thread.action;

public abstract class NextThreadSearchFragmentDirections {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
