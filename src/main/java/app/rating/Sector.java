package app.rating;

/**
 * One step of a rating (1 to 5); MultiTypeWrapper.ratingColor looks its colour up by level.
 */
public final class Sector {
    public final int level;

    public Sector(int level) {
        this.level = level;
    }
}
