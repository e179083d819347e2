// Stand-in: io.reactivex.schedulers.Schedulers.io() for the tree's mini-Rx, under the name this app's code calls it by.
package schedulers;

import reactive.TaskScheduler;

public final class BackgroundSchedulers {
    public static final TaskScheduler IO = new TaskScheduler(io.reactivex.schedulers.Schedulers.io());

    private BackgroundSchedulers() {
    }
}
