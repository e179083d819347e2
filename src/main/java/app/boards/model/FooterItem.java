package app.boards.model;

/**
 * The last row of the board list. It carries no data, so one instance serves every list.
 */
public final class FooterItem implements BoardListItem {
    public static final FooterItem INSTANCE = new FooterItem();

    private FooterItem() {
    }

    @Override
    public String toString() {
        return "FooterItem";
    }
}
