/*
 * Stateless event singleton; UiStateCollector scrolls the thread list to the top when it arrives.
 */
package app.thread.action;

public final class EmptyEvent implements BoardLinkDirections {
    public static final EmptyEvent INSTANCE = new EmptyEvent();
}
