// Stand-in: androidx.lifecycle.ViewModelLazy, under the second name this app's code calls it by; the
// same class as A4.b_2 in its ViewModelLazy role.
package A4;

public final class ViewModelLazy extends b_2 {
    public ViewModelLazy(Object viewModelClass, Object storeProducer, Object factoryProducer, Object extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
