// Stand-in: com.google.firebase.components.ComponentFactory (f = create from a container), under the name this app's
// code calls it by.
package O2;

public interface e_2 {
    Object f(A4.b_2 container);
}
