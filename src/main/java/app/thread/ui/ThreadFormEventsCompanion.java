package app.thread.ui;

/**
 * The response list's scroll popup, as PopupMenuClickListener sees it: the listener its items
 * report to, null until one is set.
 */
public final class ThreadFormEventsCompanion {
    public PopupMenuListener listener;
}
