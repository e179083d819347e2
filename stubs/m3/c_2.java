// Stand-in: com.google.firebase.heartbeatinfo.DefaultHeartBeatController. Firebase can't be had here: it stores and
// sends no heart beats.
package m3;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Holds its five arguments as fields and lacks the real controller's methods.
 */
public final class c_2 {
    public final Context context;
    public final String persistenceKey;
    public final Object consumers;
    public final Object userAgentProvider;
    public final Executor backgroundExecutor;

    public c_2(Context context, String persistenceKey, Object consumers, Object userAgentProvider, Executor backgroundExecutor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
        this.backgroundExecutor = backgroundExecutor;
    }
}
