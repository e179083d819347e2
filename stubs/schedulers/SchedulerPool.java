// Stand-in: io.reactivex.schedulers.Schedulers.io() for the tree's mini-Rx, the same scheduler as
// BackgroundSchedulers.IO, under the name this app's code calls it by.
package schedulers;

import reactive.TaskScheduler;

public final class SchedulerPool {
    public static final TaskScheduler background = BackgroundSchedulers.IO;

    private SchedulerPool() {
    }
}
