// Stand-in: the factoryProducer lambda that androidx.fragment's viewModels() puts into the app's fragments, under the name this app's code calls it by (the same class as lambdas.FactoryLambda).
package lambdas;

import androidx.fragment.app.Fragment;

public final class FactoryProducerLambda extends lambdas.FactoryLambda {
    public FactoryProducerLambda(Fragment fragment, int kind, N5.e_2 owner) {
        super(fragment, kind, owner);
    }
}
