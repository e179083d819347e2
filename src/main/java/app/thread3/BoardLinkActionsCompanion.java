package app.thread3;

/**
 * Holder for ThreadListAdapter.Companion. It has no members.
 */
public final class BoardLinkActionsCompanion {
}
