package app.thread3;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Sort order of the browsing-history tab, stored under "home_history_order". The menu cycles
 * through the constants in declaration order, wrapping from BOARD_NAME back to READING.
 */
public enum HistoryOrder {
    READING("reading"),
    TITLE("title"),
    CREATION("creation"),
    BOARD("board"),
    BOARD_NAME("board_name");

    public static final List<HistoryOrder> entries = Collections.unmodifiableList(Arrays.asList(values()));

    /** The stored preference value that selects this order. */
    public final String key;
    /** The value written to the preference: the same string as key. */
    public final String prefValue;

    HistoryOrder(String key) {
        this.key = key;
        this.prefValue = key;
    }
}
