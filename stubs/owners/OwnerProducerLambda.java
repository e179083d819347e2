// Stand-in: the ownerProducer lambdas that androidx.fragment's viewModels() puts into the app's
// fragments ({ this } and { ownerProducer() }), which R8 merged into one class under this name;
// producers.OwnerProducer and FragmentProducer are the same lambda under the other names the code calls it by.
package owners;

import kotlin.jvm.functions.Function0;

public class OwnerProducerLambda implements Function0<Object> {
    /** The R8 selector of the merged class. */
    public final int kind;
    /** The fragment itself, or the producer whose owner this one hands on. */
    public final Object target;

    public OwnerProducerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The ViewModelStoreOwner: the fragment, or what the wrapped producer gives. */
    @Override
    public Object invoke() {
        if (target instanceof Function0) {
            return ((Function0<?>) target).invoke();
        }
        return target;
    }
}
