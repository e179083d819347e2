package app.response;

import java.util.Iterator;
import java.util.NoSuchElementException;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;

/** Walks the anchor numbers of a response as ResponseNumber values. */
public final class ResponseLinks {
    private ResponseLinks() {
    }

    /** The numbers in array order, each wrapped in a ResponseNumber. */
    public static Iterator iterator(final int[] numbers) {
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < numbers.length;
            }

            @Override
            public Object next() {
                if (index >= numbers.length) {
                    throw new NoSuchElementException();
                }
                return new ResponseNumber(numbers[index++]);
            }
        };
    }
}
