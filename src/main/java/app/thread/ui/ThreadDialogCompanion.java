/*
 * Empty class with no members; ThreadDialogConstants keeps one static instance of it.
 */
package app.thread.ui;

public final class ThreadDialogCompanion {
}
