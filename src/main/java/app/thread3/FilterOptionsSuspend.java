package app.thread3;

/**
 * Combines the two switch preferences of the unread tab into FilterOptions; the first flow is
 * taken as the unread filter and the second as day grouping (a guess from the key order).
 */
public final class FilterOptionsSuspend extends T5.h_2 implements a6.q_2 {
    public boolean first;
    public boolean second;

    public FilterOptionsSuspend(int arity, R5.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        FilterOptionsSuspend copy = new FilterOptionsSuspend(3, (R5.c_2) obj3);
        copy.first = (Boolean) obj;
        copy.second = (Boolean) obj2;
        return copy.q(N5.w_2.a);
    }

    @Override
    public final Object q(Object obj) {
        N5.a_2.d(obj);
        return new FilterOptions(this.first, this.second);
    }
}
