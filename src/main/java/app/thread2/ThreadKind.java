package app.thread2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The 5ch boards that the app lists (ThreadURL.isInList, Address.findByName), each by its board
 * address in key. The entries of this list are not in the source tree; until they are added no
 * board is listed.
 */
public enum ThreadKind {
    ;

    public static final EnumEntries<ThreadKind> entries = EnumEntriesKt.enumEntries(values());

    public final String key;

    ThreadKind(String key) {
        this.key = key;
    }
}
