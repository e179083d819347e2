// Stand-in: io.reactivex.android.schedulers.AndroidSchedulers (RxAndroid, not in the build): a = mainThread(),
// under the name this app's code calls it by.
package O3;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    private static volatile e_2 main;

    private b_2() {
    }

    public static e_2 a() {
        e_2 scheduler = main;
        if (scheduler == null) {
            synchronized (b_2.class) {
                scheduler = main;
                if (scheduler == null) {
                    scheduler = new e_2(new Handler(Looper.getMainLooper()));
                    main = scheduler;
                }
            }
        }
        return scheduler;
    }
}
