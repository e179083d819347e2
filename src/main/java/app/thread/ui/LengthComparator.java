/*
 * Sorts URL2 items so that longer url strings come first. For lengths 10 and 4, compare returns
 * -1.
 */
package app.thread.ui;

import java.util.Comparator;

import app.response.URL2;

/** Orders URLs by descending length. */
public final class LengthComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((URL2) second).url.length(), ((URL2) first).url.length());
    }
}
