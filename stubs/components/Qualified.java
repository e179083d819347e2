// Stand-in: com.google.firebase.components.Qualified under a second name this app's code calls it by (O2.p_2 is the
// first).
package components;

public final class Qualified extends O2.p_2 {
    public Qualified(Class qualifier, Class type) {
        super(qualifier, type);
    }
}
