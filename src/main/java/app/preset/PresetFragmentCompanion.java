package app.preset;

/**
 * Companion of {@link PresetFragment}. It has no members; callers only read it through getClass().
 */
public final class PresetFragmentCompanion {
}
