// Stand-in: the transform block of kotlinx.coroutines.flow combine (a suspend FlowCollector.(Array) -> Unit),
// under the name this app's code creates it by: it calls the app's transform with the latest values, one
// argument each, and emits what the transform gives.
package app.flow.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class P_2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /** The app's transform: a Function3 (two values) or a Function4 (three values), the continuation last. */
    private final Object transform;
    private FlowCollector collector;
    private Object[] values;
    private int label;

    public P_2(Object transform, Continuation continuation) {
        super(3, continuation);
        this.transform = transform;
    }

    /** The same, with the arguments in the order in which Kotlin callers pass them. */
    public P_2(Continuation continuation, Object transform) {
        this(transform, continuation);
    }

    @Override
    public Object invoke(Object collector, Object values, Object continuation) {
        P_2 block = new P_2(transform, (Continuation) continuation);
        block.collector = (FlowCollector) collector;
        block.values = (Object[]) values;
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (values.length == 2) {
                    result = ((Function3) transform).invoke(values[0], values[1], this);
                } else {
                    result = ((Function4) transform).invoke(values[0], values[1], values[2], this);
                }
                if (result == suspended) {
                    return suspended;
                }
                // falls through with the transformed value
            case 1:
                ResultKt.throwOnFailure(result);
                label = 2;
                if (collector.emit(result, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
