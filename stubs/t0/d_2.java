// Stand-in: androidx.lifecycle.viewmodel.CreationExtras, under the name this app's code calls it by; a view of the extras that the library made.
package t0;

import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Map;

public class d_2 extends CreationExtras {
    /** The extras' map (CreationExtras.map): this object's own, holding the library's extras, so that copies made from it (MutableCreationExtras) keep them. */
    public final Map a;

    public d_2(CreationExtras extras) {
        this.a = getMap$lifecycle_viewmodel_release();
        this.a.putAll(extras.getMap$lifecycle_viewmodel_release());
    }

    /** The extras as this type: the same object when it already is one. */
    public static d_2 of(CreationExtras extras) {
        return extras instanceof d_2 ? (d_2) extras : new d_2(extras);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) a.get(key);
    }
}
