// Stand-in: com.google.firebase.components.OptionalProvider (a = handler, b = delegate, d = the empty provider), under
// the name this app's code calls it by.
package O2;

public final class n_2 implements n3.b_2 {
    public static final n3.b_2 d = () -> null;
    private static final n3.a_2 NOOP_HANDLER = provider -> {
    };

    public n3.a_2 a;
    public volatile n3.b_2 b;

    public n_2() {
        this.a = NOOP_HANDLER;
        this.b = d;
    }

    @Override
    public Object get() {
        return b.get();
    }
}
