package app.preset;

/**
 * Companion of {@link NamePresetRepository}. It has no members; callers only read it through getClass().
 */
public final class NamePresetRepositoryCompanion {
}
