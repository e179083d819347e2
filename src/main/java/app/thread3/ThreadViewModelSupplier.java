/*
 * Returns, by kind, the result of h(), f() or e() on the fragment's activity (kinds 0, 1, 2), or
 * the fragment itself for any other kind; W() is called again on each a().
 */
package app.thread3;

public final class ThreadViewModelSupplier extends b6.j_2 implements a6.a_2 {
    public final int kind;
    public final m0.z_2 fragment;

    public ThreadViewModelSupplier(m0.z_2 fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return fragment.W().h();
            case 1:
                return fragment.W().f();
            case 2:
                return fragment.W().e();
            default:
                return fragment;
        }
    }
}
