package app.board.ui;

/** Event of the thread creation form: the title is not accepted; the form focuses it and shows an error. */
public final class ThreadFormTitleErrorEvent implements ThreadFormEvent {
    public static final ThreadFormTitleErrorEvent INSTANCE = new ThreadFormTitleErrorEvent();

    private ThreadFormTitleErrorEvent() {
    }
}
