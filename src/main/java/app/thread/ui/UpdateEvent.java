/*
 * An empty marker type for update events, implemented by CountUpdate.
 */
package app.thread.ui;

public interface UpdateEvent {}
