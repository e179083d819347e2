/*
 * Holds one shared BoardLinkDirections instance as a static companion.
 */
package app.navigation2;

public abstract class BoardLinkActionsCompanion {
    public static final BoardLinkDirections Companion = new BoardLinkDirections();
}
