package app.threadsearch;

/** Companion of ThreadSearchAdapter; it has no members. */
public final class ThreadSearchAdapterCompanion {
}
