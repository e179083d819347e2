/*
 * Member-less class; NavigationArgs holds its single shared instance as Companion.
 */
package app.menu;

public final class NavigationArgsCompanion {
}
