/*
 * Decides which HTTP proxy, if any, network code should use, based on stored preferences. getProxy
 * checks an on/off preference and, when it is on, hands the stored proxy string to parseProxy,
 * which turns it into a Proxy or NO_PROXY.
 */
package app.common;

import androidx.annotation.NonNull;

import app.prefs.PreferenceStore;
import app.prefs.PreferenceStoreHolder;

import kotlin.jvm.internal.Intrinsics;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

public final class ProxyConfig {
    public static final ProxyConfigFactory Companion = new ProxyConfigFactory();
    /**
     * getProxy reads the preferences from this source on every call, so a changed setting applies
     * on the next call.
     */
    public final PreferenceStoreHolder settings;

    public ProxyConfig(@NonNull PreferenceStoreHolder preferenceStoreHolder) {
        this.settings = preferenceStoreHolder;
    }

    // Accepts a full URL or a bare "host[:port]"; anything without a host means no proxy.
    public static Proxy parseProxy(String str) {
        // Null or empty strings skip parsing and give NO_PROXY.
        if (str != null && str.length() != 0) {
            try {
                Pattern compile = Pattern.compile("^.+?://.+");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                URI uri = compile.matcher(str).matches() ? new URI(str) : new URI("http://".concat(str));
                Proxy proxy = uri.getHost() == null
                        ? Proxy.NO_PROXY
                        : new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(uri.getHost(), uri.getPort() == -1 ? 80 : uri.getPort()));
                Intrinsics.checkNotNull(proxy);
                return proxy;
            } catch (URISyntaxException unused) {
                // Text that URI rejects also means no proxy rather than an error.
                Proxy noProxy = Proxy.NO_PROXY;
                Intrinsics.checkNotNullExpressionValue(noProxy, "NO_PROXY");
                return noProxy;
            }
        }
        Proxy noProxy = Proxy.NO_PROXY;
        Intrinsics.checkNotNullExpressionValue(noProxy, "NO_PROXY");
        return noProxy;
    }

    @NonNull
    public final Proxy getProxy() {
        PreferenceStore preferenceStore = this.settings.store;
        String string = preferenceStore.appContext.getString(2131952056);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // With the proxy preference off, any stored proxy text is ignored.
        if (!preferenceStore.getBooleanPreference(2131034142, string)) {
            Proxy proxy = Proxy.NO_PROXY;
            Intrinsics.checkNotNullExpressionValue(proxy, "NO_PROXY");
            return proxy;
        }
        // A missing proxy string reads as null, which parseProxy turns into NO_PROXY.
        return parseProxy(preferenceStore.sharedPreferences.getString(preferenceStore.appContext.getString(2131952028), null));
    }
}
