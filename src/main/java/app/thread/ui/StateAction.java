/*
 * Enum of four plain constants carrying no fields or behaviour.
 */
package app.thread.ui;

public enum StateAction {
    Reset,
    Save,
    Load,
    None
}
