// Stand-in: io.reactivex.android.schedulers.AndroidSchedulers.mainThread() (O3.b_2.a) for the tree's mini-Rx, under the name this app's code calls it by.
package mainthread;

import reactive.TaskScheduler;

public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static TaskScheduler get() {
        return new TaskScheduler(O3.b_2.a());
    }
}
