package app.thread2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The state of a thread on its server: still open, dropped out of the dat list, or deleted.
 * ThreadEntity stores the ordinal, so the order must not change.
 */
public enum ThreadState {
    Alive,
    DatDrop,
    Deleted;

    public static final EnumEntries<ThreadState> entries = EnumEntriesKt.enumEntries(values());
}
