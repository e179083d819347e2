package app.thread.ui;

/**
 * The update event that tells the response list its thread was deleted.
 */
public final class ThreadDeletedEvent implements UpdateEvent {
    public static final ThreadDeletedEvent INSTANCE = new ThreadDeletedEvent();

    private ThreadDeletedEvent() {
    }
}
