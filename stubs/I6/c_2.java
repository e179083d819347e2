// Stand-in: okhttp3.internal.concurrent.TaskRunner, under the name this app's code calls it by; h is
// TaskRunner.INSTANCE.
package I6;

import okhttp3.internal.concurrent.TaskRunner;

public final class c_2 {
    public static final TaskRunner h = TaskRunner.INSTANCE;

    private c_2() {
    }
}
