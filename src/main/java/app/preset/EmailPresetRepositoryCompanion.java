package app.preset;

/**
 * Companion of {@link EmailPresetRepository}. It has no members; callers only read it through getClass().
 */
public final class EmailPresetRepositoryCompanion {
}
