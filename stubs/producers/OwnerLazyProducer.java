// Stand-in: the storeProducer and extrasProducer lambdas that androidx.fragment's viewModels() puts into the app's fragments, under the name this app's code calls it by (the same class as owners.OwnerLazyLambda).
package producers;

public final class OwnerLazyProducer extends owners.OwnerLazyLambda {
    public OwnerLazyProducer(N5.e_2 owner, int kind) {
        super(owner, kind);
    }
}
