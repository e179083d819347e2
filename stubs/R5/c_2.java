// Stand-in: kotlin.coroutines.Continuation, under the name this app's code calls it by.
package R5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2<T> extends Continuation<T> {

    /**
     * The given continuation under this name: the same object when it already has it, else a view
     * that hands getContext and resumeWith on to it (continuations that kotlinx.coroutines made).
     */
    @SuppressWarnings("unchecked")
    static <T> c_2<T> from(Object completion) {
        if (completion == null || completion instanceof c_2) {
            return (c_2<T>) completion;
        }
        Continuation<T> real = (Continuation<T>) completion;
        return new c_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }
}
