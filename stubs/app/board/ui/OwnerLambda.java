// Stand-in: the ownerProducer lambdas of androidx.fragment's viewModels(), under the name this app's code calls it by (the same class as owners.OwnerProducerLambda).
package app.board.ui;

public final class OwnerLambda extends owners.OwnerProducerLambda {
    public OwnerLambda(int kind, Object target) {
        super(kind, target);
    }
}
