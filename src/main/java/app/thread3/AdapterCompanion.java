package app.thread3;

/**
 * Holder for ResponseAdapter.Companion. It has no members.
 */
public final class AdapterCompanion {

}
