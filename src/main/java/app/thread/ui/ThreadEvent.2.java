package app.thread.ui;

/**
 * Marker interface with no members; implementing it is its only contract.
 */
public interface ThreadEvent {}
