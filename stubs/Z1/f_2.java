// Stand-in: com.google.android.gms.tasks.SuccessContinuation (k = then), under the name this app's code calls it by.
package Z1;

public interface f_2<T, U> {
    n_2<U> k(T value) throws Exception;
}
