/*
 * Tracks Android service bindings so each can later be unbound through the exact object that was
 * bound. A lazily created process-wide instance holds a concurrent map whose keys and values are
 * the ServiceConnection objects. bind records a connection before binding and drops it if binding
 * fails, and unbind unbinds the recorded object and removes it. LoginFormArgsCompanionImpl
 * connections skip the map and are bound and unbound directly.
 */
package app.connection;

import app.support.LoginFormArgsCompanionImpl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public static final Object lock = new Object();
    public static volatile ConnectionTracker instance;
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * Double-checked locking: the volatile field lets the unlocked first read skip the lock once
     * set, and the second check under the lock stops two threads from each creating an instance.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        java.util.Objects.requireNonNull(tracker);
        return tracker;
    }

    /**
     * Returns whether the service was bound; it also returns false, without trying, when the
     * intent names a component whose package is stopped.
     */
    public final boolean bind(Context context, String tag, Intent intent,
                              ServiceConnection connection, int flags, Executor executor) {
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                ApplicationInfo applicationInfo = context.getPackageManager()
                        .getApplicationInfo(packageName, 0);
                // 0x200000: the package is in the stopped state
                if ((2097152 & applicationInfo.flags) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Unknown package: try to bind anyway.
            }
        }
        if (!(connection instanceof LoginFormArgsCompanionImpl)) {
            ConcurrentHashMap concurrentHashMap = connections;
            // putIfAbsent matches by equals, so a warning is logged only when a different but
            // equal connection is already recorded; rebinding the very same object is silent, and
            // the earlier object stays the recorded value.
            ServiceConnection putIfAbsent = (ServiceConnection) concurrentHashMap.putIfAbsent(connection, connection);
            if (putIfAbsent != null && connection != putIfAbsent) {
                Log.w("ConnectionTracker", String.format(
                        "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                        connection, tag, intent.getAction()));
            }
            boolean bound = false;
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload of bindService exists only from API 29, so older devices,
                // or a null executor, use the plain overload.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, connection);
                } else {
                    bound = context.bindService(intent, connection, flags);
                }
                if (!bound) {
                    // A failed or throwing bind removes the entry only while it still maps to a
                    // value equal to this connection, so the failed bind leaves no record behind.
                    concurrentHashMap.remove(connection, connection);
                }
                return bound;
            } catch (Throwable th) {
                concurrentHashMap.remove(connection, connection);
                throw th;
            }
        } else {
            boolean bound2 = false;
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound2 = context.bindService(intent, flags, executor, connection);
            } else {
                bound2 = context.bindService(intent, connection, flags);
            }
            return bound2;
        }
    }

    public final void unbind(Context context, ServiceConnection connection) {
        // For a recorded connection the stored object is what gets unbound, which after a
        // duplicate bind may be the earlier equal instance; finally removes the entry even if
        // unbinding throws something else.
        if (!(connection instanceof LoginFormArgsCompanionImpl) && connections.containsKey(connection)) {
            try {
                ServiceConnection serviceConnection = (ServiceConnection) connections.get(connection);
                try {
                    context.unbindService(serviceConnection);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
            } finally {
                connections.remove(connection);
            }
            return;
        }
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
        }
    }
}
