package app.thread3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Sort order of the unread tab, stored under "home_unread_order": by last reading, grouped by
 * day, or by the number of new posts, grouped by that count.
 */
public enum HomeOrder {
    READING("reading"),
    NEW_POST_COUNT("new_post_count");

    public static final EnumEntries<HomeOrder> ALL = EnumEntriesKt.enumEntries(values());

    /** The stored preference value that selects this order. */
    public final String key;

    HomeOrder(String key) {
        this.key = key;
    }
}
