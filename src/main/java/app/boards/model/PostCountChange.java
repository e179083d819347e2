package app.boards.model;

/**
 * The thread's post count changed: only the count text is redrawn.
 */
public final class PostCountChange implements ThreadChange {
    public static final PostCountChange INSTANCE = new PostCountChange();

    private PostCountChange() {
    }

    @Override
    public String toString() {
        return "PostCountChange";
    }
}
