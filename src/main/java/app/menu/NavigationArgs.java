/*
 * Abstract base with no members beyond one shared Companion, created when the class loads.
 */
package app.menu;

public abstract class NavigationArgs {
    public static final NavigationArgsCompanion Companion = new NavigationArgsCompanion();
}
