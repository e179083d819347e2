// Stand-in: the ownerProducer lambdas that androidx.fragment's viewModels() puts into the app's fragments, under the name this app's code calls it by (the same class as owners.OwnerProducerLambda).
package producers;

public final class OwnerProducer extends owners.OwnerProducerLambda {
    public OwnerProducer(int kind, Object target) {
        super(kind, target);
    }
}
