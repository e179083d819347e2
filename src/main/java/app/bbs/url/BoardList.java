/*
 * Holds a collection of board summaries and exposes it only for iteration, handing out the wrapped
 * collection's own iterator on each call; the Kotlin marker interface lets Kotlin code see it as a
 * read-only Iterable.
 */
package app.bbs.url;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class BoardList implements Iterable<BoardSummary>, KMappedMarker {
    public final Collection<BoardSummary> summaries;

    public BoardList(Collection<BoardSummary> summaries) {
        this.summaries = summaries;
    }

    @Override
    public final Iterator<BoardSummary> iterator() {
        return this.summaries.iterator();
    }

    @Override
    public final String toString() {
        return "BoardList(summaries=" + this.summaries + ")";
    }
}
