// Stand-in: okhttp3.internal.concurrent.Task, under the name this app's code calls it by: a() is
// runOnce().
package I6;

import okhttp3.internal.concurrent.Task;

public abstract class a_2 extends Task {
    public a_2(String name, boolean cancelable) {
        super(name, cancelable);
    }

    public abstract long a();

    @Override
    public final long runOnce() {
        return a();
    }
}
