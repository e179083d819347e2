package app.thread3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

    public static final EnumEntries<HistoryOrder> entries = EnumEntriesKt.enumEntries(values());

    /** The stored preference value that selects this order. */
    public final String key;
    /** The value written to the preference: the same string as key. */
    public final String prefValue;

    HistoryOrder(String key) {
        this.key = key;
        this.prefValue = key;
    }
}
