package app.qualator;

/**
 * Companion of {@link QualatorLoginDirections}. It has no members; callers only read it through getClass().
 */
public final class QualatorLoginDirectionsCompanion {
}
