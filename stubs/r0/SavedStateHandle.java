// Stand-in: androidx.lifecycle.SavedStateHandle, under the made-up name this app's code calls it by: a view of the handle that the library made (r0.Z_2 extends it); a = contains, b = get.
package r0;

public class SavedStateHandle {
    /** The library's handle. */
    public final androidx.lifecycle.SavedStateHandle handle;

    public SavedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        this.handle = handle;
    }

    public boolean contains(String key) {
        return handle.contains(key);
    }

    public <T> T get(String key) {
        return handle.get(key);
    }

    /** contains, under its R8 name */
    public boolean a(String key) {
        return handle.contains(key);
    }

    /** get, under its R8 name */
    public Object b(String key) {
        return handle.get(key);
    }
}
