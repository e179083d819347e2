// Stand-in: androidx.lifecycle.SavedStateHandle, under the name this app's code calls it by; a = contains, b = get, d = set.
package r0;

public class Z_2 extends SavedStateHandle {

    public Z_2(androidx.lifecycle.SavedStateHandle handle) {
        super(handle);
    }

    /** contains */
    public boolean a(String key) {
        return handle.contains(key);
    }

    /** get */
    public Object b(String key) {
        return handle.get(key);
    }

    /** set */
    public void d(String key, Object value) {
        handle.set(key, value);
    }
}
