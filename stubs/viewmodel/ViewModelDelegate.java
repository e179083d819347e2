// Stand-in: androidx.lifecycle.ViewModelLazy, under a third name this app's code calls it by; the same class as A4.b_2
// in its ViewModelLazy role.
package viewmodel;

public class ViewModelDelegate extends A4.b_2 {
    public ViewModelDelegate(Object viewModelClass, Object storeProducer, Object factoryProducer, Object extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
