// One name of this app's build for several library classes, each role with its own constructor:
// okhttp3.ConnectionPool (int, long, TimeUnit; pool is the real pool), GestureDetectorCompat
// (context, listener; m is the detector) and the holders whose value the code reads from m.
package u3;

import android.content.Context;
import android.view.GestureDetector;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

public final class c_2 {
    public ConnectionPool pool;
    public Object m;

    public c_2(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.pool = new ConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit);
    }

    public c_2(Context context, Object listener) {
        this.m = new GestureDetector(context, (GestureDetector.OnGestureListener) listener);
    }
}
