package directions;

/**
 * Companion of UuidDirections.
 */
public final class UuidDirectionsCompanion {
}
