package common;

import java.util.Iterator;
import java.util.NoSuchElementException;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;

/**
 * The numbers of an anchor list given one by one (">>4" gives {"4"}), as ResponseNumbers in the
 * order given. ResponseNumberSequence uses it beside NumberRangeIterator for the ranges.
 */
public final class SingleNumberArray implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final String[] numbers;
    public int index;

    public SingleNumberArray(String[] numbers) {
        this.numbers = numbers;
    }

    @Override
    public boolean hasNext() {
        return index < numbers.length;
    }

    @Override
    public Object next() {
        if (index >= numbers.length) {
            throw new NoSuchElementException();
        }
        // The anchor pattern admits up to five digits (full-width ones too), so parseInt keeps it in range.
        return new ResponseNumber(Integer.parseInt(numbers[index++]));
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
