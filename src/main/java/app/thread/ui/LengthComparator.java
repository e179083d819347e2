package app.thread.ui;

import java.util.Comparator;

import app.response.URL;
import app.util.Comparisons;

/** Orders URLs by descending length. */
public final class LengthComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Arguments swapped for descending order: length 20 sorts before 12.
        return Comparisons.compare(((URL) second).url.length(), ((URL) first).url.length());
    }
}
