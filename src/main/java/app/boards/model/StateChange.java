/*
 * Singleton marker with no fields: every StateChange is INSTANCE, so identity equality suffices.
 */
package app.boards.model;

/**
 * The thread's state changed.
 */
public final class StateChange {
    public static final StateChange INSTANCE = new StateChange();

    private StateChange() {
    }

    @Override
    public String toString() {
        return "StateChange";
    }
}
