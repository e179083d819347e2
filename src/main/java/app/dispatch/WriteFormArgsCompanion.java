package app.dispatch;

/**
 * Companion of {@link WriteFormArgsHolder}. It has no members; callers only read it through getClass().
 */
public final class WriteFormArgsCompanion {
}
