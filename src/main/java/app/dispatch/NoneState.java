/*
 * Field-less WriteFormState reached through its single INSTANCE and compared by identity.
 */
package app.dispatch;

public final class NoneState implements WriteFormState {
    public static final NoneState INSTANCE = new NoneState();
}
