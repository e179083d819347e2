package app.thread.action;

/**
 * A one-off event of the next thread search screen (EmptyEvent, ErrorEvent), taken from the ui
 * state's event list by UiStateCollector.
 */
public interface BoardLinkDirections {
}
