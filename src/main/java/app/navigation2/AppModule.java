/*
 * Application-wide graph built from an AppEnvironment. Each provide method reads contextHolder's
 * context and returns a newly constructed repository, store, client or preferences wrapper. The
 * cookie HTTP client, the network monitor and the repositories mPelriNorRepository and
 * mResponseWritingRepository come from the application object that AppResolver.getApp returns.
 * Files live under the context's files directory ("dat") and cache directory ("setting",
 * "threadList"). Some providers call others; provideResponseLoader, for example, calls
 * provideThreadListService and provideApiClient. The four constructor-made providers are
 * ObjectProviders that keep this module and read contextHolder only when get() runs.
 */
package app.navigation2;

import app.board.data.AppPreferences;
import app.board.data.BoardRepository;
import app.board.data.ImageUploaderMessage;
import app.board.data.KeyValueFileStore;
import app.board.data.BoardFetcher2;
import app.board.data.ThreadFileStore;
import app.board.data.ThreadRepository;
import app.board.data.ThreadRepository2;
import app.glue.ApiClient;
import app.shared.ComponentHolder;
import app.shared.CompositeHandler;
import app.holder.TaggedHolder;
import app.imagecache.NetworkMonitor;
import app.inject.app.ApplicationEntryPoint;
import app.inject.component.ComponentMarker;
import app.config.AppEnvironment;
import app.inject.entry.SingletonEntryPoint;
import app.inject.provider.CachedProvider;
import app.inject.provider.InstanceProvider;
import app.inject.provider.SingleInstanceProvider;
import app.loader.ResponseLoader;
import app.net.AcornLoginClient;
import app.net.ContentFetcher;
import app.net.BoardHttpClient;
import app.ui.action.DirectionPanel;
import app.common.KeyboardUtils;
import app.preference.PreferenceNameResolver;
import pelrinor.PelriNorRepository;
import app.wrapper.MultiTypeWrapper;
import app.startup.StartupEntryPoint;
import account.PreferencesHolder;
import store.ThreadStore;
import app.support.TaggedTask;
import app.usecase.SettingsLoader;
import app.board.sync.ThreadNotifier;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Objects;

import okhttp3.Cache;

import jp.quavomex.App;

public final class AppModule implements ApplicationEntryPoint, SingletonEntryPoint, ComponentMarker, AppInjector, StartupEntryPoint, entry.AppEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
   /** The Hilt flag multibinding that the fragments' getContext fix reads: the app binds no DisableFragmentGetContextFix value. */
   @Override
   public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
      return java.util.Collections.emptySet();
   }

   /**
    * Points back at this instance; assigned first in the constructor.
    */
   public final AppModule self;
   /**
    * The environment whose context every provide method, and the app-wide branch of
    * ObjectProvider, reads. It is assigned before the providers below, which receive this module
    * while it is still being constructed.
    */
   public final AppEnvironment contextHolder;
   public final InstanceProvider threadListCacheProvider;
   /**
    * ObjectProvider(this, 0, 1) has id 1, so get() takes the app-wide branch, where objectId 0
    * gives a new RepositoryHolder, the worker factory that reads this module back through its
    * provider.
    */
   public final InstanceProvider holderProvider;
   /**
    * Whatever the field name says, ObjectProvider(this, 2, 1) yields a new NavigationHistory on
    * each get().
    */
   public final InstanceProvider clientProvider;
   /**
    * ObjectProvider(this, 3, 1) yields a ThreadPreferenceListener over the same default-named
    * preferences file that provideDefaultPreferences opens.
    */
   public final InstanceProvider preferencesProvider;

   public AppModule(AppEnvironment contextHolder) {
      this.self = this;
      this.contextHolder = contextHolder;
      // objectId 1 with id 1 yields the HTTP cache (okhttp3.Cache) stored under "threadList" in the cache
      // directory.
      this.threadListCacheProvider = CachedProvider.wrap(new ObjectProvider(this, 1, 1));
      this.holderProvider = SingleInstanceProvider.wrap(new ObjectProvider(this, 0, 1));
      this.clientProvider = CachedProvider.wrap(new ObjectProvider(this, 2, 1));
      this.preferencesProvider = CachedProvider.wrap(new ObjectProvider(this, 3, 1));
   }

   /**
    * Returns a BoardRepository built over a ComponentHolder around the application's cookie HTTP
    * client; each call makes a new holder and a new repository.
    */
   public final BoardRepository provideAnalytics() {
      TaggedTask task = new TaggedTask(7);
      Context context = this.contextHolder.context;
      App.Companion.getClass();
      F6.D_2 client = AppResolver.getApp(context).cookieHttpClient;
      // A null cookieHttpClient on the application fails here with NullPointerException; every
      // provide method that uses the client checks it the same way before use.
      Objects.requireNonNull(client);
      ComponentHolder clientHolder = new ComponentHolder(client);
      MultiTypeWrapper wrapper = new MultiTypeWrapper(23, clientHolder);
      AppPreferences preferences = this.provideDefaultPreferences();
      // Guess: the view models read the boards through the BoardRepository (Realm); its board pages (head.txt) come
      // through the cookie client's holder.
      return new BoardRepository(clientHolder);
   }

   /**
    * Returns a CompositeHandler that pairs the cookie store from provideCookieStore with an
    * AcornLoginClient over the cookie HTTP client; the store is built before the client is
    * null-checked.
    */
   public final CompositeHandler provideMainConfig() {
      MultiTypeWrapper cookieStore = this.provideCookieStore();
      AppEnvironment environment = this.contextHolder;
      Context context = environment.context;
      App.Companion.getClass();
      F6.D_2 client = AppResolver.getApp(context).cookieHttpClient;
      Objects.requireNonNull(client);
      AcornLoginClient loginClient = new AcornLoginClient(client);
      SharedPreferences preferences = environment.context.getSharedPreferences("qualator", 0);
      new PreferencesHolder(preferences);
      environment.context.getSharedPreferences("qualator", 0);
      new TaggedTask(8);
      CompositeHandler handler = new CompositeHandler(cookieStore, loginClient);
      return handler;
   }

   /**
    * Opens the private (mode 0) SharedPreferences file named "cookies" and wraps it in a
    * MultiTypeWrapper with tag 7; each call makes a new wrapper.
    */
   public final MultiTypeWrapper provideCookieStore() {
      Context context = this.contextHolder.context;
      Object companion = MultiTypeWrapper.Companion;
      SharedPreferences preferences = context.getSharedPreferences("cookies", 0);
      return new MultiTypeWrapper(7, preferences);
   }

   /**
    * Returns a PelriNorRepository from two ThreadFileStores over filesDir/dat, a new converter, a
    * new KeyboardUtils parser and the application's mPelriNorRepository.
    */
   public final PelriNorRepository provideThreadRepository() {
      Context context = this.contextHolder.context;
      File filesDir = context.getFilesDir();
      File datDir = new File(filesDir, "dat");
      ThreadFileStore datStore = new ThreadFileStore(datDir);
      // A second, distinct ThreadFileStore over the same filesDir/dat directory, passed as the
      // third constructor argument.
      ThreadFileStore sharedDatStore = this.provideDatStore();
      app.repository.ThreadRepository converter = new app.repository.ThreadRepository(7);
      KeyboardUtils parser = new KeyboardUtils();
      App.Companion.getClass();
      ThreadStore pelriNor = AppResolver.getApp(context).mPelriNorRepository;
      // mPelriNorRepository is set on the application later; calling this before it is set
      // throws instead of passing null on.
      if (pelriNor == null) {
         throw new IllegalStateException("lateinit property mPelriNorRepository has not been initialized");
      } else {
         return new PelriNorRepository(datStore, pelriNor, sharedDatStore, converter, parser);
      }
   }

   /**
    * Requires both mResponseWritingRepository and mPelriNorRepository to be set, checked in
    * that order.
    */
   public final DirectionPanel provideResponseWriter() {
      Context context = this.contextHolder.context;
      ThreadFileStore datStore = this.provideDatStore();
      App.Companion.getClass();
      ThreadStore responseWriting = AppResolver.getApp(context).mResponseWritingRepository;
      if (responseWriting == null) {
         throw new IllegalStateException("lateinit property mResponseWritingRepository has not been initialized");
      } else {
         ThreadStore pelriNor = AppResolver.getApp(context).mPelriNorRepository;
         if (pelriNor == null) {
            throw new IllegalStateException("lateinit property mPelriNorRepository has not been initialized");
         } else {
            // This uses the three-argument DirectionPanel constructor; provideErrorHandler builds
            // DirectionPanel through a two-argument one from an uploader and messages.
            return new DirectionPanel(responseWriting, datStore, pelriNor);
         }
      }
   }

   /**
    * Each call builds a new BoardFetcher2 over cacheDir/"setting"; provideSettingsLoader and
    * provideSyncService use the same file path.
    */
   public final BoardFetcher2 provideSettingsStore() {
      Context context = this.contextHolder.context;
      App.Companion.getClass();
      F6.D_2 client = AppResolver.getApp(context).cookieHttpClient;
      Objects.requireNonNull(client);
      File cacheDir = context.getCacheDir();
      File settingFile = new File(cacheDir, "setting");
      return new BoardFetcher2(client, settingFile);
   }

   public final BoardHttpClient provideThreadListService() {
      Context context = this.contextHolder.context;
      // The thread list cache comes from the module's provider instead of a new Cache per
      // call.
      F6.h_2 threadListCache = (F6.h_2) this.threadListCacheProvider.get();
      App.Companion.getClass();
      F6.D_2 client = AppResolver.getApp(context).cookieHttpClient;
      Objects.requireNonNull(client);
      return new BoardHttpClient(client, threadListCache);
   }

   /**
    * Each call returns a new ThreadFileStore over filesDir/dat; provideThreadRepository,
    * provideResponseLoader, provideApiClient and provideSyncService also build their own stores
    * over a "dat" directory.
    */
   public final ThreadFileStore provideDatStore() {
      Context context = this.contextHolder.context;
      return new ThreadFileStore(new File(context.getFilesDir(), "dat"));
   }

   /**
    * Combines a new ThreadRepository, a ThreadRepository2 over the BoardHttpClient from
    * provideThreadListService, and a dat store under the application's files directory into a
    * ResponseLoader.
    */
   public final ResponseLoader provideResponseLoader() {
      Context context = this.contextHolder.context;
      ThreadRepository threadRepository = new ThreadRepository();
      BoardHttpClient listService = this.provideThreadListService();
      ThreadRepository2 listRepository = new ThreadRepository2(listService);
      App.Companion.getClass();
      File filesDir = AppResolver.getApp(context).getFilesDir();
      ThreadFileStore datStore = new ThreadFileStore(new File(filesDir, "dat"));
      ResponseLoader loader = new ResponseLoader(threadRepository, datStore, listRepository);
      // apiClient is set only after the constructor returns, so ResponseLoader's constructor
      // cannot use it; each loader gets its own ApiClient from a fresh provideApiClient call.
      loader.apiClient = provideApiClient();
      return loader;
   }

   /**
    * Builds its BoardFetcher2 over cacheDir/setting inline, as provideSettingsStore does, then
    * wraps it in TaggedHolder 12 for the SettingsLoader.
    */
   public final SettingsLoader provideSettingsLoader() {
      Context context = this.contextHolder.context;
      App.Companion.getClass();
      F6.D_2 client = AppResolver.getApp(context).cookieHttpClient;
      Objects.requireNonNull(client);
      File cacheDir = context.getCacheDir();
      File settingFile = new File(cacheDir, "setting");
      BoardFetcher2 settingsStore = new BoardFetcher2(client, settingFile);
      TaggedHolder settingsHolder = new TaggedHolder(12, settingsStore);
      return new SettingsLoader(settingsHolder);
   }

   /**
    * Fills a no-argument ApiClient through four fields after construction. The field named
    * pelriNorRepo gets a new app.board.data.ThreadRepository, not the application's
    * mPelriNorRepository, so, unlike provideThreadRepository, this method does not check that
    * field.
    */
   public final ApiClient provideApiClient() {
      AppEnvironment environment = this.contextHolder;
      Context context = environment.context;
      ThreadRepository threadRepository = new ThreadRepository();
      File filesDir = environment.context.getFilesDir();
      File datDir = new File(filesDir, "dat");
      ThreadFileStore datStore = new ThreadFileStore(datDir);
      File cacheDir = environment.context.getCacheDir();
      // This KeyValueFileStore is rooted at the cache directory itself, whose "setting" file the
      // BoardFetcher2 providers use.
      KeyValueFileStore cacheStore = new KeyValueFileStore(cacheDir);
      App.Companion.getClass();
      F6.D_2 client = AppResolver.getApp(context).cookieHttpClient;
      Objects.requireNonNull(client);
      ApiClient apiClient = new ApiClient();
      apiClient.pelriNorRepo = threadRepository;
      apiClient.httpClient = client;
      apiClient.datStore = datStore;
      apiClient.cacheStore = cacheStore;
      return apiClient;
   }

   /**
    * Builds a ThreadNotifier from a settings holder made as in provideSettingsLoader, two separate
    * dat stores, a cache-rooted KeyValueFileStore, the default preferences and the application's
    * mPelriNorRepository. Every part is built before that repository is checked, so an unset field
    * throws only after that work.
    */
   public final ThreadNotifier provideSyncService() {
      AppEnvironment environment = this.contextHolder;
      Context context = environment.context;
      File filesDir = context.getFilesDir();
      File datDir = new File(filesDir, "dat");
      ThreadFileStore datStore = new ThreadFileStore(datDir);
      File cacheDir = environment.context.getCacheDir();
      KeyValueFileStore cacheStore = new KeyValueFileStore(cacheDir);
      ThreadFileStore sharedDatStore = this.provideDatStore();
      AppPreferences preferences = this.provideDefaultPreferences();
      App.Companion.getClass();
      F6.D_2 client = AppResolver.getApp(context).cookieHttpClient;
      Objects.requireNonNull(client);
      File settingCacheDir = context.getCacheDir();
      File settingFile = new File(settingCacheDir, "setting");
      BoardFetcher2 settingsStore = new BoardFetcher2(client, settingFile);
      TaggedHolder settingsHolder = new TaggedHolder(12, settingsStore);
      ThreadStore pelriNor = AppResolver.getApp(context).mPelriNorRepository;
      if (pelriNor == null) {
         throw new IllegalStateException("lateinit property mPelriNorRepository has not been initialized");
      } else {
         return new ThreadNotifier(settingsHolder, datStore, cacheStore, sharedDatStore, pelriNor, preferences);
      }
   }

   /**
    * Returns a DirectionPanel from a ContentFetcher, made over the content resolver and the
    * application's network monitor, plus an ImageUploaderMessage; a null networkMonitor fails with
    * NullPointerException.
    */
   public final DirectionPanel provideErrorHandler() {
      Context context = this.contextHolder.context;
      ContentResolver contentResolver = context.getContentResolver();
      App.Companion.getClass();
      NetworkMonitor monitor = AppResolver.getApp(context).networkMonitor;
      Objects.requireNonNull(monitor);
      // Context.getString resolves each resource for the current configuration, so these texts
      // follow the device locale; an id with no resource throws Resources.NotFoundException.
      String uploadText = context.getString(2131951845);
      ContentFetcher uploader = new ContentFetcher(contentResolver, monitor, uploadText);
      String first = context.getString(2131952178);
      String second = context.getString(2131952163);
      String third = context.getString(2131951945);
      String fourth = context.getString(2131951849);
      // ImageUploaderMessage takes the four strings in this fixed order.
      ImageUploaderMessage messages = new ImageUploaderMessage(first, second, third, fourth);
      return new DirectionPanel(uploader, messages);
   }

   /**
    * Opens, in private mode, the preferences file named by
    * PreferenceNameResolver.defaultName(context); ObjectProvider's objectId 3 opens the same name
    * for ThreadPreferenceListener.
    */
   public final AppPreferences provideDefaultPreferences() {
      Context context = this.contextHolder.context;
      SharedPreferences preferences = context.getSharedPreferences(PreferenceNameResolver.defaultName(context), 0);
      return new AppPreferences(context, preferences);
   }
}
