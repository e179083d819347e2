// Stand-in: com.google.android.gms.tasks.TaskCompletionSource (b = trySetResult), under the name this app's code
// calls it by.
package Z1;

public final class g_2<T> {
    public final n_2<T> task = new n_2<>();

    public final boolean b(T value) {
        synchronized (task) {
            if (task.isComplete()) {
                return false;
            }
        }
        task.setResult(value);
        return true;
    }
}
