package app.thread3;

/**
 * Holder for ThreadAdapter.Companion. It has no members.
 */
public final class LogoutArgsCompanion {
}
