// Stand-in: the Observer that Transformations.map adds to its MediatorLiveData (lifecycle's R8 lambda), under the name this app's code calls it by: each value goes to the function.
package r0;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class g0_2 implements Observer<Object> {
    private final Function1 function;

    public g0_2(Function1 function) {
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
