// Stand-in: androidx.lifecycle.LiveData, under the name this app's code calls it by; d() is getValue().
package r0;

import androidx.lifecycle.LiveData;

public abstract class I_2 extends LiveData<Object> {

    public I_2() {
    }

    public I_2(Object value) {
        super(value);
    }

    /** getValue() */
    public Object d() {
        return getValue();
    }
}
