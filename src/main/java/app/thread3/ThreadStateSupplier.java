/*
 * Supplies a value chosen by the kind fixed at construction. Kinds 0, 1 and 2 return h(), f() and
 * e() called on the fragment's W() result, and any other kind returns the fragment itself.
 */
package app.thread3;

public final class ThreadStateSupplier extends b6.j_2 implements a6.a_2 {
    public final int kind;
    public final ThreadFragment fragment;

    public ThreadStateSupplier(ThreadFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return this.fragment.W().h();
            case 1:
                return this.fragment.W().f();
            case 2:
                return this.fragment.W().e();
            default:
                return this.fragment;
        }
    }
}
