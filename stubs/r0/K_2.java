// Stand-in: androidx.lifecycle.MediatorLiveData, under the name this app's code calls it by; k(value) is setValue, l(source, observer) is addSource.
package r0;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class K_2 extends MediatorLiveData<Object> {

    public K_2() {
    }

    public K_2(Object value) {
        super(value);
    }

    /** setValue */
    public void k(Object value) {
        setValue(value);
    }

    /** addSource */
    @SuppressWarnings("unchecked")
    public void l(LiveData source, Observer onChanged) {
        addSource(source, onChanged);
    }
}
