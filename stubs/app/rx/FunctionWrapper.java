// Stand-in: the R8 lambda class that hands a Kotlin function to RxJava as io.reactivex.functions.Function or
// Predicate (the int picks the lambda of the merged class), under the name this app's code calls it by.
package app.rx;

import kotlin.jvm.functions.Function1;

public final class FunctionWrapper implements R3.d_2, R3.e_2 {
    public final int kind;
    public final Function1 function;

    public FunctionWrapper(int kind, Object function) {
        this.kind = kind;
        this.function = (Function1) function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
