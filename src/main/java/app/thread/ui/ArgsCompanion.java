/*
 * Empty final class with no members; BBSLoaderArgs exposes one shared instance of it.
 */
package app.thread.ui;

public final class ArgsCompanion {
}
