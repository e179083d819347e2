package app.thread3;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Sort order of the unread tab, stored under "home_unread_order": by last reading, grouped by
 * day, or by the number of new posts, grouped by that count.
 */
public enum HomeOrder {
    READING("reading"),
    NEW_POST_COUNT("new_post_count");

    public static final List<HomeOrder> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    /** The stored preference value that selects this order. */
    public final String key;

    HomeOrder(String key) {
        this.key = key;
    }
}
