// Stand-in: the storeProducer and extrasProducer lambdas that androidx.fragment's viewModels() puts into the app's fragments, under the name this app's code calls it by (the same class as owners.OwnerLazyLambda).
package producers;

public final class LazyOwnerProducer extends owners.OwnerLazyLambda {
    public LazyOwnerProducer(kotlin.Lazy owner, int kind) {
        super(owner, kind);
    }
}
