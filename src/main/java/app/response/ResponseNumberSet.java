/*
 * Wraps a set of numbers and iterates them as ResponseNumber objects in the set's own order,
 * taking equality and hashing from the set.
 */
package app.response;

import collections.CollectionSizes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;

public final class ResponseNumberSet implements Iterable<ResponseNumber> {
    public static final ResponseNumberSetCompanion Companion = new ResponseNumberSetCompanion();
    public final Set numbers;

    public ResponseNumberSet(Set numbers) {
        // Kept by reference, so changes to the caller's set show here.
        this.numbers = numbers;
    }

    public static Iterator responseNumbers(Set set) {
        // Presizes the list from the set, with 10 as the fallback passed to sizeOrDefault; each
        // element must be a Number, and intValue truncates wider types such as long.
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(set, 10));
        for(Object element : set) {
            list.add(new ResponseNumber((int)(((Number)element).intValue())));
        }
        return list.iterator();
    }

    @Override
    public Iterator iterator() {
        return responseNumbers(this.numbers);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResponseNumberSet && Objects.equals(this.numbers, ((ResponseNumberSet)other).numbers);
    }

    @Override
    public int hashCode() {
        return this.numbers.hashCode();
    }

    @Override
    public String toString() {
        return this.numbers.toString();
    }
}
