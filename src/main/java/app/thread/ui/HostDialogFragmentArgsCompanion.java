/*
 * Empty companion type; HostDialogFragmentArgs holds its single static instance.
 */
package app.thread.ui;

public final class HostDialogFragmentArgsCompanion {
}
