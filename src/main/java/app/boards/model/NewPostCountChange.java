package app.boards.model;

/**
 * The thread's new-post count changed, so its background colour is redrawn.
 */
public final class NewPostCountChange extends BackgroundChange {
    public static final NewPostCountChange INSTANCE = new NewPostCountChange();

    private NewPostCountChange() {
    }

    @Override
    public String toString() {
        return "NewPostCountChange";
    }
}
