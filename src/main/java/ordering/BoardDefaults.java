package ordering;

/**
 * The display order of a board in its BBS menu: menu boards count from 1 in the order the menu lists
 * them, and a board known only by its URL takes {@link #defaultOrder}, after every menu board.
 */
public final class BoardDefaults {
    public static final BoardDefaultsCompanion Companion = new BoardDefaultsCompanion();

    /** Order of a board that no menu has listed: it sorts after all of them. */
    public static final int defaultOrder = Integer.MAX_VALUE;

    private BoardDefaults() {
    }

    /** Throws IllegalArgumentException for an order below zero, which no stored board may carry. */
    public static void validate(int order) {
        if (order < 0) {
            throw new IllegalArgumentException("order must not be negative: " + order);
        }
    }
}
