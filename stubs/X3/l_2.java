// Stand-in: the flowable operators that the build merged into one class with an int selector, under the name this
// app's code calls it by: 0 = FlowableFilter, 1 = FlowableMap. Each hands on to the real RxJava operator.
package X3;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class l_2 extends N3.d_2 {
    public final Publisher source;
    public final Object operand;
    public final int kind;

    public l_2(Publisher source, Object operand, int kind) {
        this.source = source;
        this.operand = operand;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable upstream = Flowable.fromPublisher(source);
        Flowable result = kind == 0 ? upstream.filter((Predicate) operand) : upstream.map((Function) operand);
        result.subscribe(subscriber);
    }
}
