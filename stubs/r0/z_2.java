// Stand-in: androidx.lifecycle.LifecycleOwner, under the name this app's code calls it by; i() is getLifecycle().
package r0;

import androidx.lifecycle.LifecycleOwner;

public interface z_2 extends LifecycleOwner {

    /** getLifecycle(), as the registry view the app calls */
    default B_2 i() {
        return new B_2(this);
    }

    /** The library's owner under this type: the same object when it already is one. */
    static z_2 of(LifecycleOwner owner) {
        return owner instanceof z_2 ? (z_2) owner : owner::getLifecycle;
    }
}
