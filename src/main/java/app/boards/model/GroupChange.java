/*
 * Single shared marker with no state. The private constructor leaves INSTANCE as the only object.
 */
package app.boards.model;

/**
 * The thread's unread count changed.
 */
public final class GroupChange {
    public static final GroupChange INSTANCE = new GroupChange();

    private GroupChange() {
    }

    @Override
    public String toString() {
        return "GroupChange";
    }
}
