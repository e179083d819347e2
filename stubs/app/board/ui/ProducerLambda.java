// Stand-in: the ownerProducer ({ this }, { ownerProducer() }) and the storeProducer/extrasProducer lambdas of
// androidx.fragment's viewModels(), which R8 merged into one class under this name; each constructor form hands on
// to the same lambda as owners.OwnerProducerLambda or owners.OwnerLazyLambda.
package app.board.ui;

import kotlin.jvm.functions.Function0;

public final class ProducerLambda implements Function0<Object> {
    public final Function0<Object> lambda;

    public ProducerLambda(int kind, Object target) {
        this.lambda = new owners.OwnerProducerLambda(kind, target);
    }

    public ProducerLambda(kotlin.Lazy owner, int kind) {
        this.lambda = new owners.OwnerLazyLambda(owner, kind);
    }

    @Override
    public Object invoke() {
        return lambda.invoke();
    }
}
