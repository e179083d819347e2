// Stand-in: com.google.android.gms.tasks.OnCompleteListener (d = onComplete), under the name this app's code calls it by.
package Z1;

public interface c_2<T> {
    void d(n_2<T> task);
}
