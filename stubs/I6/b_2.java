// Stand-in: okhttp3.internal.concurrent.TaskQueue, under the name this app's code calls it by (the
// real class is final, so this holds one): a() is cancelAll().
package I6;

import okhttp3.internal.concurrent.TaskQueue;

public final class b_2 {
    public final TaskQueue queue;

    public b_2(TaskQueue queue) {
        this.queue = queue;
    }

    public final void a() {
        this.queue.cancelAll();
    }
}
