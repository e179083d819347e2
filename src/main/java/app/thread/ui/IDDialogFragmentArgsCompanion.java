/*
 * Empty class with no members; IDDialogFragmentArgs holds one static instance of it.
 */
package app.thread.ui;

public final class IDDialogFragmentArgsCompanion {
}
