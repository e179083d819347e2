/*
 * Empty companion type; TripDialogFragmentArgs holds its single static instance.
 */
package app.thread.ui;

public final class TripDialogFragmentArgsCompanion {
}
