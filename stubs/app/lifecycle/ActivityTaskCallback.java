// Stand-in: androidx.activity.contextaware.OnContextAvailableListener, under the name this app's code calls it
// by; run is its onContextAvailable, whose context the app's listeners never read.
package app.lifecycle;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public interface ActivityTaskCallback extends OnContextAvailableListener {
    void run();

    @Override
    default void onContextAvailable(Context context) {
        run();
    }
}
