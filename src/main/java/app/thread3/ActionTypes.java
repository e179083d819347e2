/*
 * Exposes one shared ButtonClickListener instance through the static Companion field.
 */
package app.thread3;

public abstract class ActionTypes {
    public static final ButtonClickListener Companion = new ButtonClickListener();
}
