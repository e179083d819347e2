package app.imagecache;

import F6.C_2;
import F6.D_2;

import app.prefs.PreferenceStoreHolder;

import jp.quavomex.R;

/**
 * The HTTP client that App makes in onCreate from the settings holder and that AppModule hands to
 * the image upload (ContentFetcher). It has no cookie jar, proxy or user agent of its own; its read
 * and write timeouts come from the same string preferences as the app's other clients, so a
 * non-numeric value throws NumberFormatException here too.
 */
public final class NetworkMonitor extends D_2 {

    public NetworkMonitor(PreferenceStoreHolder settings) {
        super(builder(settings));
    }

    private static C_2 builder(PreferenceStoreHolder settings) {
        C_2 builder = new C_2();
        builder.x = G6.b_2.b(Integer.parseInt(settings.store.getStringPreference(R.string.pref_read_timeout, R.string.pref_default_timeout_seconds)));
        builder.y = G6.b_2.b(Integer.parseInt(settings.store.getStringPreference(R.string.pref_write_timeout, R.string.pref_default_timeout_seconds)));
        return builder;
    }
}
