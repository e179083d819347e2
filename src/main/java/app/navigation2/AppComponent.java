/*
 * Holds one SwitchingProvider per binding, forty-eight in all, each tagged with a fixed id from 0
 * to 47. The id picks the branch of SwitchingProvider.get that builds the object. The constructor
 * stores the scope first, then creates every provider with the same AppModule and a back reference
 * to this component, which is how providers later reach the scope. Nothing is built during
 * construction, because SwitchingProvider's constructor only stores its three arguments. Each
 * object appears only when a provider's get is called, and what a field yields is set by its id,
 * not by its name.
 */
package app.navigation2;

public final class AppComponent implements I3.d_2, dagger.hilt.internal.GeneratedComponent {
  /**
   * Read by SwitchingProvider.get through its appComponent reference; some cases take the whole
   * object, others only its handle field.
   */
  public final r0.Z_2 scope;

  /**
   * Id 0: get builds a BbsSelectionViewModel from the default preferences.
   */
  public final SwitchingProvider sessionRepositoryProvider;

  /**
   * Id 1: get builds a RealmFileHelper from the AppModule context.
   */
  public final SwitchingProvider contextHelperProvider;

  /**
   * Id 2: get builds a BBSArgsViewModel.
   */
  public final SwitchingProvider dataSourceProvider;

  public final SwitchingProvider networkClientProvider;

  public final SwitchingProvider requestHandlerProvider;

  public final SwitchingProvider threadListProvider;

  public final SwitchingProvider threadStoreProvider;

  /**
   * Id 7: get builds the app.board.fetch BoardListViewModel.
   */
  public final SwitchingProvider boardRepositoryProvider;

  /**
   * Id 8: get builds an app.thread3.ThreadRepository.
   */
  public final SwitchingProvider messageStoreProvider;

  /**
   * Id 9: get builds a FlowBinder.
   */
  public final SwitchingProvider notificationProvider;

  /**
   * Id 10: get builds a ThreadHistoryHelper.
   */
  public final SwitchingProvider sessionManagerProvider;

  public final SwitchingProvider localStorageProvider;

  public final SwitchingProvider userSettingsProvider;

  public final SwitchingProvider preferencesProvider;

  /**
   * Id 14: get builds a LogoutViewModel.
   */
  public final SwitchingProvider accountProvider;

  /**
   * Id 15: get builds an ArrangementState.
   */
  public final SwitchingProvider viewModelProvider;

  public final SwitchingProvider imageLoaderProvider;

  public final SwitchingProvider dispatcherProvider;

  public final SwitchingProvider webViewProvider;

  /**
   * Id 19: get builds an imageuploader.ImageUploadDialogViewModel.
   */
  public final SwitchingProvider authProvider;

  public final SwitchingProvider tokenProvider;

  public final SwitchingProvider syncProvider;

  public final SwitchingProvider cookieProvider;

  public final SwitchingProvider threadViewProvider;

  public final SwitchingProvider bbsRepositoryProvider;

  /**
   * Id 25: get builds an NgListViewModel.
   */
  public final SwitchingProvider applicationViewModelProvider;

  public final SwitchingProvider searchProvider;

  public final SwitchingProvider settingsViewModelProvider;

  /**
   * Id 28: get builds a ResponseViewModel.
   */
  public final SwitchingProvider treeResponseProvider;

  /**
   * Id 29: get builds a ThreadSession.
   */
  public final SwitchingProvider threadFetcherProvider;

  public final SwitchingProvider rankingProvider;

  public final SwitchingProvider offlineStoreProvider;

  public final SwitchingProvider mailProvider;

  public final SwitchingProvider favoriteProvider;

  public final SwitchingProvider historyProvider;

  public final SwitchingProvider notificationCenterProvider;

  public final SwitchingProvider urlOpenerProvider;

  public final SwitchingProvider fileDownloaderProvider;

  /**
   * Id 38: get builds a PostViewModel.
   */
  public final SwitchingProvider readerProvider;

  public final SwitchingProvider postProvider;

  public final SwitchingProvider threadPostProvider;

  public final SwitchingProvider scrollStateProvider;

  public final SwitchingProvider pageProvider;

  public final SwitchingProvider tabProvider;

  public final SwitchingProvider cacheCleanerProvider;

  /**
   * Id 45: get builds an ImageUploadViewModel.
   */
  public final SwitchingProvider databaseProvider;

  public final SwitchingProvider ogpProvider;

  /**
   * Id 47 is the highest; a new binding needs both a new id here and a matching case in
   * SwitchingProvider.get, or get throws AssertionError.
   */
  public final SwitchingProvider imageCacheProvider;

  /**
   * The same appModuleParam goes to every provider, so all of them share its state, such as its
   * clientProvider and preferencesProvider.
   */
  public AppComponent(AppModule appModuleParam, ScopeComponent scopeComponentParam,
      r0.Z_2 scope) {
    // Assigned before any provider is created, so the scope is already in place by the time a
    // provider exists.
    this.scope = scope;

    // Each id must match a case in SwitchingProvider.get; giving two fields the same id makes both
    // build the same type.
    this.sessionRepositoryProvider = new SwitchingProvider(appModuleParam, this, 0);
    this.contextHelperProvider = new SwitchingProvider(appModuleParam, this, 1);
    this.dataSourceProvider = new SwitchingProvider(appModuleParam, this, 2);
    this.networkClientProvider = new SwitchingProvider(appModuleParam, this, 3);
    this.requestHandlerProvider = new SwitchingProvider(appModuleParam, this, 4);
    this.threadListProvider = new SwitchingProvider(appModuleParam, this, 5);
    this.threadStoreProvider = new SwitchingProvider(appModuleParam, this, 6);
    this.boardRepositoryProvider = new SwitchingProvider(appModuleParam, this, 7);
    this.messageStoreProvider = new SwitchingProvider(appModuleParam, this, 8);
    this.notificationProvider = new SwitchingProvider(appModuleParam, this, 9);
    this.sessionManagerProvider = new SwitchingProvider(appModuleParam, this, 10);
    this.localStorageProvider = new SwitchingProvider(appModuleParam, this, 11);
    this.userSettingsProvider = new SwitchingProvider(appModuleParam, this, 12);
    // Id 13 yields an EmptyViewModel set up with the "qualator" preferences.
    this.preferencesProvider = new SwitchingProvider(appModuleParam, this, 13);
    this.accountProvider = new SwitchingProvider(appModuleParam, this, 14);
    this.viewModelProvider = new SwitchingProvider(appModuleParam, this, 15);
    this.imageLoaderProvider = new SwitchingProvider(appModuleParam, this, 16);
    this.dispatcherProvider = new SwitchingProvider(appModuleParam, this, 17);
    this.webViewProvider = new SwitchingProvider(appModuleParam, this, 18);
    this.authProvider = new SwitchingProvider(appModuleParam, this, 19);
    this.tokenProvider = new SwitchingProvider(appModuleParam, this, 20);
    this.syncProvider = new SwitchingProvider(appModuleParam, this, 21);
    this.cookieProvider = new SwitchingProvider(appModuleParam, this, 22);
    this.threadViewProvider = new SwitchingProvider(appModuleParam, this, 23);
    this.bbsRepositoryProvider = new SwitchingProvider(appModuleParam, this, 24);
    this.applicationViewModelProvider = new SwitchingProvider(appModuleParam, this, 25);
    this.searchProvider = new SwitchingProvider(appModuleParam, this, 26);
    this.settingsViewModelProvider = new SwitchingProvider(appModuleParam, this, 27);
    this.treeResponseProvider = new SwitchingProvider(appModuleParam, this, 28);
    this.threadFetcherProvider = new SwitchingProvider(appModuleParam, this, 29);
    this.rankingProvider = new SwitchingProvider(appModuleParam, this, 30);
    this.offlineStoreProvider = new SwitchingProvider(appModuleParam, this, 31);
    this.mailProvider = new SwitchingProvider(appModuleParam, this, 32);
    this.favoriteProvider = new SwitchingProvider(appModuleParam, this, 33);
    this.historyProvider = new SwitchingProvider(appModuleParam, this, 34);
    this.notificationCenterProvider = new SwitchingProvider(appModuleParam, this, 35);
    this.urlOpenerProvider = new SwitchingProvider(appModuleParam, this, 36);
    this.fileDownloaderProvider = new SwitchingProvider(appModuleParam, this, 37);
    this.readerProvider = new SwitchingProvider(appModuleParam, this, 38);
    this.postProvider = new SwitchingProvider(appModuleParam, this, 39);
    this.threadPostProvider = new SwitchingProvider(appModuleParam, this, 40);
    this.scrollStateProvider = new SwitchingProvider(appModuleParam, this, 41);
    this.pageProvider = new SwitchingProvider(appModuleParam, this, 42);
    this.tabProvider = new SwitchingProvider(appModuleParam, this, 43);
    this.cacheCleanerProvider = new SwitchingProvider(appModuleParam, this, 44);
    this.databaseProvider = new SwitchingProvider(appModuleParam, this, 45);
    this.ogpProvider = new SwitchingProvider(appModuleParam, this, 46);
    this.imageCacheProvider = new SwitchingProvider(appModuleParam, this, 47);
  }
}
