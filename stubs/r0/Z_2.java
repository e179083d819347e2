// Stand-in: androidx.lifecycle.SavedStateHandle, under the name this app's code calls it by; a = contains, b = get (inherited), d = set.
package r0;

public class Z_2 extends SavedStateHandle {

    public Z_2(androidx.lifecycle.SavedStateHandle handle) {
        super(handle);
    }

    /** set */
    public void d(String key, Object value) {
        handle.set(key, value);
    }
}
