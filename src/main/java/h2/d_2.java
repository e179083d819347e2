// Guess: an R8-merged thenByDescending lambda (mode, inner comparator): the inner comparator decides, ties go by a
// date, latest first: the last seen date of history rows (modes 2, 9), their creation date (3, 4; marker 5 of
// ThreadUpdateLambda sorts by it), a board row's creation date (10). Mode 1 (ThreadRepository.keyFactory, which
// nothing reads) can't be inferred, so it throws.
package h2;

import app.boards.model.ThreadCreationInfo;
import app.storage.ThreadEntity;

import java.util.Comparator;

import static kotlin.comparisons.ComparisonsKt.compareValues;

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
        int first = this.inner.compare(a, b);
        if (first != 0) return first;
        switch (this.mode) {
            case 2: case 9:
                return compareValues(((ThreadEntity) b).lastSeenDate, ((ThreadEntity) a).lastSeenDate);
            case 3: case 4:
                return compareValues(((ThreadEntity) b).getCreatedDate(), ((ThreadEntity) a).getCreatedDate());
            case 10:
                return compareValues(((ThreadCreationInfo) b).creationDate, ((ThreadCreationInfo) a).creationDate);
            default:
                throw new UnsupportedOperationException("h2.d_2 mode " + this.mode + ": comparison not known");
        }
    }
}
