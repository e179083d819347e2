/*
 * Sets up the process at start: it injects a worker factory and the preferences, registers
 * notification channels, configures Realm with schema version 43 and DatabaseMigration, installs
 * the RxJava error handler, builds three HTTP clients from the proxy and timeout settings,
 * compacts the Realm file, updates the rate-app counters and cancels two unique work requests.
 * onCreate drives this sequence and calls initComponent first, because the preferences initializer
 * and getWorkManagerConfiguration read the fields that initComponent sets. initHttpClients can run
 * again through applyNetworkSettings, which replaces all three client fields and the client handed
 * to the component holder.
 */
package jp.quavomex;

import app.common.ProxyConfig;
import app.common.ProxyConfigFactory;
import database.DatabaseMigration;


import E4.BBSArgs;

import F6.C_2;
import F6.D_2;

import app.prefs.PreferenceStoreHolderCompanion;

import androidx.core.app.NotificationManagerCompat;

import H2.m_2;


import J3.f_2;

import app.binding.flow.AppUtilKt;

import app.config.AppEnvironment;

import app.prefs.PreferenceStore;
import app.prefs.PreferenceStoreHolder;

import L3.b_2;

import app.board.data.AppPreferences;

import L5.NotificationChannelSpec;

import store.ThreadStore;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import b6.Intrinsics;

import c1.a_2;

import com.google.android.gms.internal.measurement.y2_2;


import i6.n_2;

import io.realm.I_2;
import io.realm.Realm;
import io.realm.internal.OsSharedRealm;

import app.image.AppComponentCompanion;
import app.image.AppComponentHolder;

import app.imagecache.NetworkMonitor;

import app.ui2.ActionDispatcher;

import app.wrapper.MultiTypeWrapper;

import w0.InterceptorFactory;

import app.navigation2.AppInjector;
import app.navigation2.AppModule;
import app.navigation2.AppResolver;

import app.rating.RatePreferenceStore;

import java.net.Proxy;

public final class App extends Application implements a_2, b_2 {
    /**
     * Worker factory set once by initComponent; getWorkManagerConfiguration passes it to
     * WorkManager.
     */
    public o0.a_2 historyUpdateWorker;
    public AppPreferences userPreferencesRepository;
    /**
     * Created with the application object itself; d() and initComponent both read their injected
     * objects from it.
     */
    public final f_2 appComponent = new f_2(new ActionDispatcher(20, this));
    public static final AppResolver Companion = AppResolver.INSTANCE;
    /**
     * Assigned in onCreate only after the notification channels are registered, so it is null
     * before that point.
     */
    public static App instance;
    /**
     * Guards the injection in initComponent so that it runs at most once per process.
     */
    public boolean initialized;
    /**
     * The three clients below are replaced each time initHttpClients runs.
     */
    public D_2 cookieHttpClient;
    public D_2 plainHttpClient;
    public D_2 dispatcherHttpClient;
    public NetworkMonitor networkMonitor;
    public ThreadStore mPelriNorRepository;
    public ThreadStore mResponseWritingRepository;

    public App() {
        super();
        this.initialized = false;
    }

    /**
     * Builds the clients from one another in a fixed order: a base client with the read timeout; a
     * derived builder that adds the user agent, proxy, write timeout and cookie store, which gives
     * cookieHttpClient; a copy of that builder with its own proxy and the cache timeout, which
     * gives plainHttpClient; and a second copy of the base client with a request limit, which
     * gives dispatcherHttpClient.
     */
    public final void initHttpClients() {
        Context context = this.getApplicationContext();
        Intrinsics.d(context, "getApplicationContext(...)");
        ProxyConfig proxyConfig = ProxyConfigFactory.create(context);
        // Base client with a timeout taken from the settings.
        C_2 builder = new C_2();
        // Timeout strings are parsed with Integer.parseInt, so a stored value that is not an
        // integer throws NumberFormatException; for example "30" gives 30.
        long timeout = Integer.parseInt(proxyConfig.settings.store.getStringPreference(R.string.pref_read_timeout, R.string.pref_default_timeout_seconds));
        builder.x = G6.b_2.b(timeout);
        D_2 normal = new D_2(builder);
        C_2 normalBuilder = normal.a();
        String userAgent = getApplicationContext().getString(R.string.user_agent, "ShitarabaStorm", System.getProperty("http.agent"));
        Intrinsics.d(userAgent, "getString(...)");
        normalBuilder.d.add(new BBSArgs(userAgent));

        Proxy jsonProxy = proxyConfig.getProxy();
        // B is cleared only when the new proxy differs from the builder's current m, and this must
        // happen before m is overwritten.
        if (!jsonProxy.equals(normalBuilder.m)) {
            normalBuilder.B = null;
        }

        normalBuilder.m = jsonProxy;
        normalBuilder.y = G6.b_2.b(Integer.parseInt(proxyConfig.settings.store.getStringPreference(R.string.pref_write_timeout, R.string.pref_default_timeout_seconds)));

        // Client that keeps its cookies in the "cookies" preferences.
        Object cookieJarDefault = MultiTypeWrapper.instance;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences cookiesStore = getSharedPreferences("cookies", 0);
        Intrinsics.d(cookiesStore, "getSharedPreferences(...)");
        normalBuilder.j = new MultiTypeWrapper(7, cookiesStore);

        // Derived from the cookie client; uses the normal proxy only when it is enabled.
        C_2 plainBuilder = (this.cookieHttpClient = new D_2(normalBuilder)).a();
        Proxy plainJsonProxy;
        PreferenceStoreHolder settingsHolder = proxyConfig.settings;
        PreferenceStore store = settingsHolder.store;
        String useNormalProxyKey = store.appContext.getString(R.string.pref_use_normal_proxy);
        Intrinsics.d(useNormalProxyKey, "getString(...)");
        // When the use-normal-proxy flag is off, NO_PROXY is used; otherwise the stored
        // pref_normal_proxy string, which is null when unset, is parsed.
        if (!store.getBooleanPreference(R.bool.pref_default_use_normal_proxy, useNormalProxyKey)) {
            plainJsonProxy = Proxy.NO_PROXY;
            Intrinsics.d(plainJsonProxy, "NO_PROXY");

        } else {
            PreferenceStore proxyStore = settingsHolder.store;
            String urlWithPort = proxyStore.sharedPreferences.getString(proxyStore.appContext.getString(R.string.pref_normal_proxy), null);
            plainJsonProxy = ProxyConfig.parseProxy(urlWithPort);

        }
        if (!plainJsonProxy.equals(plainBuilder.m)) {
            plainBuilder.B = null;
        }

        plainBuilder.m = plainJsonProxy;
        plainBuilder.z = G6.b_2.b(Integer.parseInt(proxyConfig.settings.store.getStringPreference(R.string.pref_cache_timeout, R.string.pref_default_timeout_seconds)));

        this.plainHttpClient = new D_2(plainBuilder);

        // Client with a limited number of concurrent requests, shared with the component holder.
        okhttp3.Dispatcher serializer = new okhttp3.Dispatcher();
        // The request limit is read from pref_memory_cache_size.
        int maxRequests = Integer.parseInt(PreferenceStoreHolderCompanion.create(this).store.getStringPreference(R.string.pref_memory_cache_size, R.string.pref_default_memory_cache_size));
        // A value below 1 stops client setup with an IllegalArgumentException built from the
        // prefix and the value; for example, 0 gives "max < 1: 0".
        if (maxRequests < 1) {
            String message = y2_2.g(maxRequests, "max < 1: ").toString();
            throw new IllegalArgumentException(message);
        }
        // The limit is written under the serializer's lock, then waiting calls are promoted.
        serializer.setMaxRequests(maxRequests);

        // Copied from the base client rather than the cookie client, so this client has only the
        // read timeout and the dispatch user agent, with no cookie store or configured proxy.
        C_2 dispatcherBuilder = normal.a();
        String dispatchUserAgent = getString(R.string.dispatch_user_agent);
        Intrinsics.d(dispatchUserAgent, "getString(...)");
        dispatcherBuilder.d.add(new BBSArgs(dispatchUserAgent));

        dispatcherBuilder.a = serializer;
        D_2 dispatcherClient = new D_2(dispatcherBuilder);
        this.dispatcherHttpClient = dispatcherClient;
        Context componentContext = getApplicationContext();
        Intrinsics.d(componentContext, "getApplicationContext(...)");
        AppComponentHolder componentHolder = AppComponentCompanion.getInstance(componentContext);
        // Each rebuild overwrites this holder field, so the holder always sees the latest
        // dispatcher client.
        componentHolder.loaderState.topLeftCornerSize = this.dispatcherHttpClient;
    }

    /** A changed network setting (proxy, timeouts) takes effect: the clients are built again. */
    public final void applyNetworkSettings() {
        initHttpClients();
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.e(base, "base");
        super.attachBaseContext(base);
    }

    // Injects the worker factory and the preferences once, then runs Application.onCreate.
    public final void initComponent() {
        // The flag is set before injection, so a repeated call skips the injection but still
        // reaches super.onCreate.
        if (!this.initialized) {
            this.initialized = true;
            AppModule appModule = (AppModule) (AppInjector) this.appComponent.d();
            M3.c_2 holderProvider = appModule.holderProvider;
            P1.f_2.d("jp.quavomex.presentation.service.HistoryUpdateWorker", holderProvider);
            // The factory map has one entry, keyed by the worker's class name and giving
            // holderProvider.
            m_2 workerFactories = m_2.a(1, new Object[]{"jp.quavomex.presentation.service.HistoryUpdateWorker", holderProvider}, null);
            this.historyUpdateWorker = new o0.a_2(workerFactories);
            this.userPreferencesRepository = appModule.provideDefaultPreferences();
        }

        super.onCreate();
    }

    @Override
    public final Object d() {
        return this.appComponent.d();
    }

    /**
     * WorkManager builds its workers through the factory that initComponent made, so it must be
     * asked for after onCreate.
     */
    @Override
    public final androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().setWorkerFactory(this.historyUpdateWorker).build();
    }

    @Override
    public final void onCreate() {
        // This must come first: userPreferencesRepository, which is read further down, is set by
        // initComponent.
        this.initComponent();
        NotificationChannelSpec.Companion.getClass();

        // Registers the notification channels on Android 8.0 and later.
        for (NotificationChannelSpec spec : NotificationChannelSpec.ENTRIES) {
            spec.getClass();
            NotificationChannel channel = null;
            NotificationManagerCompat manager = NotificationManagerCompat.from(this);
            String channelId = spec.channelId;
            int importance = spec.importance;
            Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
            AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
            String name = getString(spec.nameRes);
            String description = getString(spec.descriptionRes);
            int sdkInt = Build.VERSION.SDK_INT;
            // API level 26 is Android 8.0; on older versions the name and description are still
            // resolved, but no channel is created.
            if (sdkInt >= 26) {
                manager.createNotificationChannel(new androidx.core.app.NotificationChannelCompat.Builder(channelId, importance).setName(name).setDescription(description).setSound(sound, attributes).build());
            }
        }
        instance = this;
        Context context = this.getApplicationContext();
        Object realmLock = Realm.w;

        // Realm is initialised under its class lock before the context in io.realm.e_2.r is read
        // below.
        synchronized (Realm.class) {
            Realm.K(context);
        }

        Context appContext = io.realm.e_2.r;
        I_2 configBuilder = new I_2(appContext);
        configBuilder.d = new DatabaseMigration(0);
        // Schema version 43 with DatabaseMigration. The compaction config below must use the
        // same values.
        configBuilder.c = 43L;
        Realm.M(configBuilder.a());
        InterceptorFactory addInterceptor = new InterceptorFactory(7);
        // Sets the process-wide RxJava error handler.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(addInterceptor);
        appContext = this.getApplicationContext();
        Intrinsics.d(appContext, "getApplicationContext(...)");
        PreferenceStoreHolder imageLoaderLazy = PreferenceStoreHolderCompanion.create(appContext);
        this.networkMonitor = new NetworkMonitor(imageLoaderLazy);
        this.mPelriNorRepository = new ThreadStore();
        this.mResponseWritingRepository = new ThreadStore();

        // Runs after the network monitor and repositories are created, and before the preferences
        // initializer.
        this.initHttpClients();

        AppPreferences preferences = this.userPreferencesRepository;
        // A null value means initComponent did not inject the preferences, and onCreate does not
        // continue past this check.
        if (preferences == null) {
            Intrinsics.i("userPreferencesRepository");
            throw null;
        }
        preferences.getInitializer().initialize();

        int launchCount;
        // Compacts the Realm file; a full disk only shows a message.
        try {
            Context realmContext = io.realm.e_2.r;
            I_2 configBuilderCompact = new I_2(realmContext);
            configBuilderCompact.d = new DatabaseMigration(0);
            configBuilderCompact.c = 43L;
            // Opened with the same migration and schema version as the default configuration; the
            // finally block closes it even when compact throws.
            OsSharedRealm sharedRealm = OsSharedRealm.getInstance(configBuilderCompact.a(), io.realm.internal.s_2.n);
            try {
                sharedRealm.compact();
            } finally {
                sharedRealm.close();
            }
        } catch (RuntimeException ex) {
            String msg = ex.getMessage();
            // Any other failure, including one with no message, is reported and rethrown. A full
            // disk shows the toast and returns, which skips the rate counters and the work
            // cancellation.
            if (msg == null || !n_2.H(msg, "No space left on device", false)) {
                AppUtilKt.reportError(ex);
                throw ex;
            }

            Toast.makeText((Context)this, R.string.error_app_storage_full, Toast.LENGTH_LONG).show();
            return;
        }

        AppEnvironment env = new AppEnvironment(this);

        // Rate-app prompt thresholds and the launch counter.
        env.getRatePreferenceStore().preferences.edit().putInt("rate_app_install_days", 10).apply();
        env.getRatePreferenceStore().preferences.edit().putInt("rate_app_launch_count_threshold", 20).apply();
        env.getRatePreferenceStore().preferences.edit().putInt("rate_app_remind_days", 6).apply();
        RatePreferenceStore ratePreferences = env.getRatePreferenceStore();
        // The count increases by one per launch; for example, a stored 4 becomes 5, and a missing
        // value becomes 1.
        launchCount = env.getRatePreferenceStore().preferences.getInt("rate_app_launch_count", 0) + 1;
        ratePreferences.preferences.edit().putInt("rate_app_launch_count", launchCount).apply();

        // The unique work requests named "cleanup" and "image_cache_cleanup" are cancelled on
        // every launch that reaches this point.
        androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImpl.getInstance((Context)this);
        Intrinsics.d(workManager, "getInstance(context)");
        workManager.cancelUniqueWork("cleanup");
        workManager = androidx.work.impl.WorkManagerImpl.getInstance((Context)this);
        Intrinsics.d(workManager, "getInstance(context)");
        workManager.cancelUniqueWork("image_cache_cleanup");
    }
}
