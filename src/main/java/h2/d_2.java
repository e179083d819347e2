// Guess: an R8-merged comparator lambda (mode, inner comparator); what each mode compares can't be inferred from
// its callers (HomeViewModel.orderSaver/sortSaver, ThreadRepository.keyFactory, which nothing reads), so compare throws.
package h2;

import java.util.Comparator;

public final class d_2 implements Comparator<Object> {
    public final int mode;
    public final Comparator<Object> inner;

    @SuppressWarnings("unchecked")
    public d_2(int mode, Comparator<?> inner) {
        this.mode = mode;
        this.inner = (Comparator<Object>) inner;
    }

    @Override
    public final int compare(Object a, Object b) {
        throw new UnsupportedOperationException("h2.d_2 mode " + this.mode + ": comparison not known");
    }
}
