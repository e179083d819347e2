/*
 * Adapts a two-argument ReducerFunction to a Comparator; the function must return a Number, whose
 * intValue becomes the ordering.
 */
package app.thread2;

import app.thread.ui.ReducerFunction;

import java.util.Comparator;

public final class ComparatorWrapper implements Comparator {
    public final ReducerFunction comparator;

    public ComparatorWrapper(ReducerFunction comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return ((Number) comparator.invoke(o1, o2)).intValue();
    }
}
