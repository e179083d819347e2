/*
 * Single shared marker with no state. The private constructor leaves INSTANCE as the only object.
 */
package app.boards.model;

/**
 * The thread's response count changed.
 */
public final class CountChange {
    public static final CountChange INSTANCE = new CountChange();

    private CountChange() {
    }

    @Override
    public String toString() {
        return "CountChange";
    }
}
