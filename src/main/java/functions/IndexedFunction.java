package functions;

import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException;

/**
 * One-argument function whose kind picks the work: 23 maps a ThreadNotFoundException to the URL of
 * the thread it names (ThreadActivity's not-found events).
 */
public final class IndexedFunction implements a6.l_2 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 23) {
            return ((ThreadNotFoundException) value).url;
        }
        throw new UnsupportedOperationException("IndexedFunction kind " + kind + " is not known from its callers");
    }
}
