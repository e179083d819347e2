package app.board.ui;

/** Event of the thread creation form: the message is not accepted; the form focuses it and shows an error. */
public final class ThreadEventType implements ThreadFormEvent {
    public static final ThreadEventType INSTANCE = new ThreadEventType();

    private ThreadEventType() {
    }
}
