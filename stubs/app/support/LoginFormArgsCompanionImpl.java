// Stand-in: the service connection class of play-services-basement that ConnectionTracker binds without tracking
// (com.google.android.gms.common.internal.zzs; GMS is not in the build), under the name this app's code calls it by.
package app.support;

import android.content.ServiceConnection;

public abstract class LoginFormArgsCompanionImpl implements ServiceConnection {
}
