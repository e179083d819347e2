// Stand-in: io.reactivex.plugins.RxJavaPlugins.onError, under the name this app's code calls it by.
package plugins;

import io.reactivex.plugins.RxJavaPlugins;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
