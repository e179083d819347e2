// Stand-in: the factoryProducer lambda that androidx.fragment's viewModels() puts into the app's fragments, under the name this app's code calls it by (the same class as lambdas.FactoryLambda).
package producers;

import androidx.fragment.app.Fragment;

public final class FactoryProducer extends lambdas.FactoryLambda {
    public FactoryProducer(Fragment fragment, kotlin.Lazy owner, int kind) {
        super(fragment, kind, owner);
    }
}
