package app.dispatch;

/**
 * Companion of {@link ResponseWriteCompanionHolder}. It has no members; callers only read it through getClass().
 */
public final class ResponseWriteCompanion {
}
