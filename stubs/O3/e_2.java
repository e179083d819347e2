// Stand-in: io.reactivex.android.schedulers.HandlerScheduler (RxAndroid, not in the build): a Scheduler that runs
// its work on the main looper, under the name this app's code calls it by.
package O3;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.schedulers.Schedulers;

public final class e_2 extends N3.n_2 {
    public final Handler handler;

    public e_2(Handler handler) {
        super(Schedulers.from(handler::post));
        this.handler = handler;
    }
}
