package app.dispatch;

/**
 * Companion of {@link ResponseWriteFormFragmentArgs}. It has no members; fromBundle only reads it
 * through getClass().
 */
public final class ResponseWriteFormFragmentArgsCompanion {
}
