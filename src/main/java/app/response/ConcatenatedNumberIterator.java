/*
 * Chains several iterators into one sequence by always drawing from the first iterator in list
 * order that still has elements. Each element it takes is returned as a new ResponseNumber with
 * the same value. The iterator is read-only, so remove always throws.
 */
package app.response;

import java.util.ArrayList;
import java.util.Iterator;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;

public final class ConcatenatedNumberIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final ArrayList iterators;

    public ConcatenatedNumberIterator(ArrayList iterators) {

        this.iterators = iterators;
    }

    @Override
    public boolean hasNext() {

        for (Object element : this.iterators) {
            Iterator it = (Iterator) element;
            if (it.hasNext()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Object next() {

        // Exhausted iterators are skipped, which gives plain concatenation. Every element must be
        // a ResponseNumber, or the cast below fails. If all iterators are exhausted, this throws
        // IllegalStateException rather than NoSuchElementException.
        for (Object element : this.iterators) {
            Iterator it = (Iterator) element;
            if (it.hasNext()) {
                int value = ( (ResponseNumber) it.next() ).value;
                return new ResponseNumber( value );
            }
        }

    throw new IllegalStateException( "next is null" );

    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }
}
