package app.thread.action;

/** Companion of ThreadListAdapter; it has no members. */
public final class ThreadListAdapterCompanion {
}
