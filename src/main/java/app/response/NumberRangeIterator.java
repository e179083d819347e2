/*
 * Yields a ResponseNumber for each integer between two bounds, both included, counting up from the
 * smaller one. Arguments (5, 3) yield 3, 4, 5, and equal bounds yield a single number.
 */
package app.response;

import java.util.Iterator;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;

public final class NumberRangeIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public int current;
    public final int last;

    public NumberRangeIterator(int first, int last) {
        if (first > last) {
            this.current = last;
            this.last = first;
        } else {
            this.current = first;
            this.last = last;
        }

    }

    @Override
    public boolean hasNext() {
        return this.last >= this.current;
    }

    @Override
    public Object next() {
        // Post-increment hands out the current value before advancing, so the last value returned
        // is `last` itself.
        return new ResponseNumber( this.current++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }
}
