// Stand-in: com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory (Firebase
// datatransport, not in the build; R8 gave the merged class an int selector), under the name this app's code calls it
// by. Nothing is scheduled here, so there is no scheduler config to make.
package transport.runtime;

import android.util.Log;

public final class n_2 implements v1.b_2 {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        Log.d("TransportRuntime", "Scheduler config not made: datatransport schedules nothing here");
        return null;
    }
}
