/*
 * Empty companion type; ResponseListFragment2 holds its single static instance.
 */
package app.thread.ui;

public final class ResponseListFragmentCompanion {
}
