/*
 * Wraps an int array of response numbers, iterates them as ResponseNumber objects and compares by
 * array content.
 */
package app.response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;

public final class ResponseNumberArray implements Iterable<ResponseNumber> {
    public final int[] numbers;

    public ResponseNumberArray(int[] numbers) {
        // The array is stored by reference, so later writes to it change this object's equality
        // and hash.
        this.numbers = numbers;
    }

    public static Iterator responseNumbers(int[] values) {
        // Builds a new ResponseNumber list on every call, so each iterator is independent and
        // removing through it leaves the array untouched.
        ArrayList list = new ArrayList<>(values.length);
        for(int responseNum : values) {
            list.add(new ResponseNumber(responseNum));
        }
        return list.iterator();
    }

    @Override
    public Iterator iterator() {
        return responseNumbers(this.numbers);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResponseNumberArray && Arrays.equals(this.numbers, ((ResponseNumberArray)other).numbers);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.numbers);
    }

    @Override
    public String toString() {
        return Arrays.toString(this.numbers);
    }
}
