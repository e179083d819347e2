// Stand-in: the ownerProducer lambdas that androidx.fragment's viewModels() puts into the app's
// fragments ({ this } and { ownerProducer() }), which R8 merged into one class under this name.
package producers;

import kotlin.jvm.functions.Function0;

public final class FragmentProducer implements Function0<Object> {
    /** The R8 selector of the merged class. */
    public final int kind;
    /** The fragment itself, or the producer whose owner this one hands on. */
    public final Object target;

    public FragmentProducer(int kind, Object target) {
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
