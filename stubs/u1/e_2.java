// Stand-in: two datatransport providers that R8 merged under one name (Firebase datatransport, not in the build):
// kind 1 = dagger InstanceFactory (hands out the value it holds, here the application context), kind 0 =
// CreationContextFactory_Factory (the value is the context provider; the creation contexts are made from that
// context, so it hands out the context). Under the name this app's code calls it by; nothing here sends anything.
package u1;

public final class e_2 implements v1.b_2 {
    public final int kind;
    public final Object value;

    public e_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return value;
        }
        return ((x4.a_2) value).get();
    }
}
