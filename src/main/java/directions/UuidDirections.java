package directions;

/**
 * Directions of the thread screen's drawer; the one action it uses is UuidAction.
 */
public final class UuidDirections {
    public static final UuidDirectionsCompanion Companion = new UuidDirectionsCompanion();

    private UuidDirections() {
    }
}
