/*
 * Builds a ProxyConfig over a newly created preference store for the given context, creating a
 * fresh store and holder on each call.
 */
package app.common;

import android.content.Context;

import app.prefs.PreferenceStore;
import app.prefs.PreferenceStoreFactory;
import app.prefs.PreferenceStoreHolder;

public final class ProxyConfigFactory {
    public static ProxyConfig create(Context context) {
        PreferenceStoreHolder.Companion.getClass();
        PreferenceStore.Companion.getClass();
        PreferenceStore store = PreferenceStoreFactory.create(context);
        PreferenceStoreHolder holder = new PreferenceStoreHolder(store);
        return new ProxyConfig(holder);
    }
}
