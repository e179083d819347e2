// Stand-in: kotlin.sequences.SequencesKt (R8 renamed its members), under the name this app's code calls it by.
package h6;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class i {
    private i() {
    }

    /** generateSequence(seed, nextFunction). */
    public static Sequence L(Object seed, Function1 nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    /** last. */
    public static Object M(Sequence sequence) {
        return SequencesKt.last(sequence);
    }

    /** toList. */
    public static List O(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
