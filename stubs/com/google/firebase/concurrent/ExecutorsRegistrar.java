// Stand-in: com.google.firebase.concurrent.ExecutorsRegistrar (firebase-common; not in the build): the lazily made
// background (a), blocking (b) and lite (c) executors that Firebase components share.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class ExecutorsRegistrar {
    public static final Provider<ScheduledExecutorService> a = lazy(4, "Firebase Background");
    public static final Provider<ScheduledExecutorService> b = lazy(Math.max(2, Runtime.getRuntime().availableProcessors()), "Firebase Blocking");
    public static final Provider<ScheduledExecutorService> c = lazy(Math.max(2, Runtime.getRuntime().availableProcessors()), "Firebase Lite");

    private ExecutorsRegistrar() {
    }

    private static Provider<ScheduledExecutorService> lazy(int threads, String name) {
        return new Provider<ScheduledExecutorService>() {
            private ScheduledExecutorService executor;

            @Override
            public synchronized ScheduledExecutorService get() {
                if (executor == null) {
                    // Each thread gets this one name and the daemon flag, unlike Firebase, whose
                    // thread factory numbers its threads and sets their priority.
                    executor = Executors.newScheduledThreadPool(threads, runnable -> {
                        Thread thread = new Thread(runnable, name);
                        thread.setDaemon(true);
                        return thread;
                    });
                }
                return executor;
            }
        };
    }
}
