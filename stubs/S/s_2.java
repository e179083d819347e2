// Stand-in: the com.google.android.gms.tasks.SuccessContinuation (kind 9) with which Crashlytics sends its cached reports
// once data collection is allowed, under the name this app's code calls it by. Crash reporting can't be had here: nothing
// is sent; the unsent reports count as handled.
package S;

import android.util.Log;

import app.shared.ComponentHolder;

public final class s_2 implements Z1.f_2<Object, Object> {
    public final int kind;
    public final Object owner;

    public s_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Z1.n_2<Object> k(Object settings) {
        U2.l_2 controller = (U2.l_2) ((ComponentHolder) owner).secondary;
        Log.d("FirebaseCrashlytics", "Sending cached crash reports (stand-in: nothing is sent)");
        controller.q.b(null);
        return Z1.n_2.forResult(null);
    }
}
