// Stand-in: androidx.lifecycle.Observer, under the name this app's code calls it by; b(value) is onChanged.
package r0;

import androidx.lifecycle.Observer;

public interface M_2 extends Observer<Object> {

    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
