// Stand-in: kotlin.sequences.GeneratorSequence, under the name this app's code calls it by (the real class is private to the Kotlin stdlib, so this holds the same two functions and hands them on).
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class f_2<T> implements Sequence<T> {
    private final Function0<T> getInitialValue;
    private final Function1<T, T> getNextValue;

    public f_2(Function0<T> getInitialValue, Function1<T, T> getNextValue) {
        this.getInitialValue = getInitialValue;
        this.getNextValue = getNextValue;
    }

    /** The first value, or null for an empty sequence. */
    public T b() {
        return getInitialValue.invoke();
    }

    /** The value after the given one, or null at the end. */
    public T c(T value) {
        return getNextValue.invoke(value);
    }

    @Override
    public Iterator<T> iterator() {
        return new SequenceIterator<>(this);
    }
}
