/*
 * Field-less WriteFormState reached through INSTANCE; it has no equals override, so comparisons
 * are by identity.
 */
package app.dispatch;

public final class CompleteState implements WriteFormState {
    public static final CompleteState INSTANCE = new CompleteState();
}
