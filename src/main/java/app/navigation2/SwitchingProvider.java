/*
 * Builds a new instance of the type selected by providerId on each call to get, wiring it from
 * AppModule helpers, from the app object returned by AppResolver.getApp, and from the owning
 * AppComponent's scope. AppComponent creates one SwitchingProvider per id from 0 to 47 and keeps
 * them as fields, so an id fixes for good what that provider returns. Repositories such as
 * BoardRepository and ThreadRepository are constructed anew inside each case rather than shared.
 * NavigationHistory and ThreadPreferenceListener come from AppModule's clientProvider and
 * preferencesProvider, and an id with no case fails with AssertionError.
 */
package app.navigation2;

import account.Account;
import account.CredentialsObserver;
import account.PreferencesHolder;

import android.app.Application;
import android.content.SharedPreferences;

import app.binding.flow.FlowBinder;
import app.board.LegacyPoster;
import app.board.data.ThreadPreferenceListener;
import app.board.data.BoardRepository;
import app.board.data.ContextHolder;
import app.board.data.DispatcherHolder;
import app.board.data.ThreadFileStore;
import app.board.data.ThreadRepository;
import app.board.data.ThreadRepository2;
import app.board.fetch.BBSArgsViewModel;
import app.board.fetch.BBSLoaderViewModel;
import app.board.fetch.BbsMenuViewModel;
import app.board.fetch.BbsSelectionViewModel;
import app.board.fetch.BoardListViewModel;
import app.board.mapping.ArrangementState;
import app.board.mapping.RealmFileHelper;
import app.board.ui.BoardViewModel;
import app.board.ui.PostFormViewModel;
import app.board.ui.PostViewModel;
import app.board.ui.ThreadFormStateViewModel;
import app.board.ui.ThreadLoaderViewModel;
import app.board.ui.ThreadSettingViewModel;
import app.common.KeyboardUtils;
import app.dispatch.ContactFormViewModel;
import app.dispatch.StateFlowViewModel;
import app.dispatch.WriteFormViewModel;
import app.qualator.QualatorViewModel;
import app.qualator.EmptyViewModel;
import app.qualator.LoginStateViewModel;
import app.qualator.LogoutViewModel;
import app.imageupload.ui.ImageUploadViewModel;
import app.imageupload.ui.UploadedImagesViewModel;
import app.menu.ResponseViewModel;
import app.navigation.NavigationHistory;
import app.ng.NgEditViewModel;
import app.ng.NgListViewModel;
import app.ng.NgListViewModel2;
import app.responselist.ThreadViewModel;
import app.loader.ResponseLoader;
import app.thread.action.ThreadActionViewModel;
import app.thread.ui.ResponseListViewModel;
import app.thread.ui.TextSizeViewModel;
import app.thread.ui.ThreadSession;
import app.thread.ui.ThreadViewModel2;
import app.thread.ui.ThreadViewModel3;
import app.thread3.HomeViewModel;
import app.thread3.RealmViewModel;
import app.thread3.ThreadListViewModel;
import app.thread3.ThreadNavigationViewModel;
import app.webview.WebViewModel;
import app.wrapper.MultiTypeWrapper;

import bbs.BBSRepository;

import com.google.android.gms.internal.measurement.A1_2;

import history.ThreadHistoryHelper;
import retry.RetryPolicy;
import store.ThreadStore;
import pelrinor.PelriNorRepository;

import java.io.File;

public final class SwitchingProvider implements M3.c_2 {
  /**
   * Source of preferences, context, services and the two providers cast below; every provider of
   * one AppComponent receives the same AppModule.
   */
  public final AppModule injectorImpl;

  /**
   * Used only to reach scope, which cases pass either whole or as scope.handle.
   */
  public final AppComponent appComponent;

  /**
   * Fixed at construction; AppComponent passes values 0 to 47, which match the cases of get.
   */
  public final int providerId;

  public SwitchingProvider(AppModule injectorImpl, AppComponent appComponent, int providerId) {
    this.injectorImpl = injectorImpl;
    this.appComponent = appComponent;
    this.providerId = providerId;
  }

  @Override
  public final Object get() {
    switch (providerId) {
      case 0: // app.board.fetch.BbsSelectionViewModel 
      return new BbsSelectionViewModel(injectorImpl.provideDefaultPreferences());

      case 1: // app.board.mapping.RealmFileHelper 
      return new RealmFileHelper(injectorImpl.contextHolder.context);

      case 2: // app.board.fetch.BBSArgsViewModel 
      // The view model gets the whole scope rather than scope.handle, as do cases 6, 7, 9, 15, 37,
      // 39 and 40.
      return new BBSArgsViewModel(new BBSRepository(19, injectorImpl.provideDefaultPreferences()), appComponent.scope);

      case 3: // app.board.ui.ThreadFormStateViewModel 
      return new ThreadFormStateViewModel(new BoardRepository(), injectorImpl.provideDefaultPreferences());

      case 4: // app.board.ui.BoardViewModel 
      // The cast throws ClassCastException if clientProvider returns anything other than a
      // NavigationHistory. The same holds for every NavigationHistory and ThreadPreferenceListener
      // cast below.
      return new BoardViewModel(injectorImpl.provideAnalytics(), (NavigationHistory) injectorImpl.clientProvider.get(), appComponent.scope.handle);

      case 5: // app.board.fetch.BbsMenuViewModel 
      {
        // The client is read from the application object each time get runs, not when the provider
        // is constructed, and is passed to b6.i.b before use.
        F6.D_2 cookieHttpClient = AppResolver.getApp(injectorImpl.contextHolder.context).cookieHttpClient;
        b6.i.b(cookieHttpClient);
        return new BbsMenuViewModel(new BBSRepository(20, new LegacyPoster(cookieHttpClient, 3)), injectorImpl.provideDefaultPreferences());
      }

      case 6: // app.board.fetch.BBSLoaderViewModel 
      {
        // Same wiring as case 5, but a separate BBSRepository and LegacyPoster instance, and the
        // view model takes the scope instead of the preferences.
        F6.D_2 cookieHttpClient = AppResolver.getApp(injectorImpl.contextHolder.context).cookieHttpClient;
        b6.i.b(cookieHttpClient);
        return new BBSLoaderViewModel(new BBSRepository(20, new LegacyPoster(cookieHttpClient, 3)), appComponent.scope);
      }

      case 7: // app.board.fetch.BoardListViewModel 
      // Takes results from both AppModule providers and casts them; the same pairing recurs in
      // cases 18, 23, 40 and 41.
      return new BoardListViewModel(new BoardRepository(), injectorImpl.provideDefaultPreferences(), (ThreadPreferenceListener) injectorImpl.preferencesProvider.get(), (NavigationHistory) injectorImpl.clientProvider.get(), appComponent.scope);

      case 8: // app.thread3.ThreadRepository 
      // Three different ThreadRepository classes meet here. The outer one is from app.thread3, the
      // first argument is the imported app.board.data one, and the third argument is from repository.
      return new app.thread3.ThreadRepository(new ThreadRepository(), injectorImpl.provideDefaultPreferences(), new repository.ThreadRepository(7), new BoardRepository());

      case 9: // app.binding.flow.FlowBinder 
      // Cases 9, 10 and 11 all draw on provideCookieStore.
      return new FlowBinder(injectorImpl.provideCookieStore(), appComponent.scope);

      case 10: // history.ThreadHistoryHelper 
      return new ThreadHistoryHelper((NavigationHistory) injectorImpl.clientProvider.get(), injectorImpl.provideCookieStore());

      case 11: // app.qualator.QualatorViewModel 
      {
        MultiTypeWrapper cookieStore = injectorImpl.provideCookieStore();
        // The Account works on the filesDir/dat path; case 31's ThreadFileStore uses the same
        // path.
        Account credentialStore = new Account(new File(injectorImpl.contextHolder.context.getFilesDir(), "dat"));
        // the preferences are opened here although the result is not used
        injectorImpl.contextHolder.context.getSharedPreferences("qualator", 0);
        return new QualatorViewModel(cookieStore, credentialStore, new RetryPolicy(8));
      }

      case 12: // app.qualator.LoginStateViewModel 
      // Cases 12, 14 and 35 use provideMainConfig.
      return new LoginStateViewModel(injectorImpl.provideMainConfig());

      case 13: // app.qualator.EmptyViewModel 
      {
        // Mode 0 is Context.MODE_PRIVATE. This is the same "qualator" file that case 11 opens.
        SharedPreferences sharedPreferences = injectorImpl.contextHolder.context.getSharedPreferences("qualator", 0);
        // The holder wraps the same "qualator" file each time this case runs.
        PreferencesHolder preferencesHolder = new PreferencesHolder(sharedPreferences);
        EmptyViewModel emptyViewModel = new EmptyViewModel();
        // emptyViewModel has to exist before this call because it is passed in through r0.b0.f,
        // and that same instance is what the case returns.
        p6.a0_2.u(p6.a0_2.g(new CredentialsObserver(preferencesHolder, null)), r0.b0.f(emptyViewModel), new p6.h0_2(), null);
        return emptyViewModel;
      }

      case 14: // app.qualator.LogoutViewModel 
      return new LogoutViewModel(injectorImpl.provideMainConfig(), appComponent.scope.handle);

      case 15: // app.board.mapping.ArrangementState 
      // Cases 15, 17, 31 and 39 use provideSyncService.
      return new ArrangementState(injectorImpl.provideSyncService(), injectorImpl.provideDefaultPreferences(), appComponent.scope);

      case 16: // app.thread3.BoardListViewModel 
      // This is app.thread3.BoardListViewModel, a different class from the app.board.fetch one
      // built in case 7.
      return new app.thread3.BoardListViewModel(new BoardRepository(), injectorImpl.provideDefaultPreferences());

      case 17: // app.thread3.HomeViewModel 
      return new HomeViewModel(injectorImpl.provideDefaultPreferences(), injectorImpl.provideSyncService(), new ThreadRepository(), new BoardRepository());

      case 18: // app.thread3.ThreadNavigationViewModel 
      return new ThreadNavigationViewModel(injectorImpl.contextHolder.context, new ThreadRepository(), (NavigationHistory) injectorImpl.clientProvider.get(), injectorImpl.provideDefaultPreferences(), (ThreadPreferenceListener) injectorImpl.preferencesProvider.get());

      case 19: // app.imageupload.ui.ImageUploadWorkerViewModel (the upload dialog's view model under its fuller name)
      // Cases 19, 44 and 45 share provideErrorHandler; only 19 and 44 also take scope.handle.
      return new imageuploader.ImageUploadDialogViewModel(injectorImpl.provideErrorHandler(), appComponent.scope.handle);

      case 20: // app.imageupload.ui.UploadedImagesViewModel 
      return new UploadedImagesViewModel(injectorImpl.provideDefaultPreferences());

      case 21: // app.board.ui.ThreadLoaderViewModel 
      // Takes the same three inputs as case 4, but builds a different view model type.
      return new ThreadLoaderViewModel(injectorImpl.provideAnalytics(), (NavigationHistory) injectorImpl.clientProvider.get(), appComponent.scope.handle);

      case 22: // app.thread.action.SearchViewModel 
      return new app.thread.action.SearchViewModel(injectorImpl.provideDefaultPreferences());

      case 23: // app.thread.action.ThreadActionViewModel 
      // provideThreadListService is called twice, once for the view model directly and once inside
      // the new ThreadRepository2.
      return new ThreadActionViewModel(injectorImpl.provideThreadListService(), injectorImpl.provideSettingsLoader(), new ThreadRepository2(injectorImpl.provideThreadListService()), (ThreadPreferenceListener) injectorImpl.preferencesProvider.get(), (NavigationHistory) injectorImpl.clientProvider.get(), new ThreadRepository(), new DispatcherHolder(1), appComponent.scope.handle);

      case 24: // app.ng.NgEditViewModel 
      return new NgEditViewModel(injectorImpl.contextHolder.context, new DispatcherHolder(0), new BoardRepository(), injectorImpl.provideDefaultPreferences(), appComponent.scope.handle);

      case 25: // app.ng.NgListViewModel 
      {
        // The Application is derived from the AppModule context through A1_2.q and passed to
        // I2.a_2.f before use; cases 27 and 31 repeat this step.
        Application application = A1_2.q(injectorImpl.contextHolder.context);
        I2.a_2.f(application);
        return new NgListViewModel(application, appComponent.scope.handle, new DispatcherHolder(0));
      }

      case 26: // app.ng.ThreadViewModel 
      // This is app.ng.ThreadViewModel, not the imported app.responselist.ThreadViewModel built in
      // case 30.
      return new app.ng.ThreadViewModel(injectorImpl.contextHolder.context, new DispatcherHolder(1), new BoardRepository(), appComponent.scope.handle);

      case 27: // app.ng.NgListViewModel2 
      {
        Application application = A1_2.q(injectorImpl.contextHolder.context);
        I2.a_2.f(application);
        return new NgListViewModel2(application, new DispatcherHolder(1));
      }

      case 28: // app.menu.ResponseViewModel 
      {
        // The 7 matches the repository.ThreadRepository built in cases 8 and 29.
        repository.ThreadRepository threadRepository = new repository.ThreadRepository(7);
        ThreadStore pelriNorRepository = AppResolver.getApp(injectorImpl.contextHolder.context).mPelriNorRepository;
        // throw null raises a NullPointerException if b6.i.i returns, so a null
        // mPelriNorRepository always ends this case with an exception.
        if (pelriNorRepository == null) {
          b6.i.i("mPelriNorRepository");
          throw null;
        }
        return new ResponseViewModel(threadRepository, pelriNorRepository, appComponent.scope.handle);
      }

      case 29: // app.thread.ui.ThreadSession 
      {
        // threadStore is typed PelriNorRepository and pelriNorRepository is typed ThreadStore; go
        // by the types when editing these two.
        PelriNorRepository threadStore = injectorImpl.provideThreadRepository();
        ThreadStore pelriNorRepository = AppResolver.getApp(injectorImpl.contextHolder.context).mPelriNorRepository;
        // Same null handling as case 28, applied to the same field of the application object.
        if (pelriNorRepository == null) {
          b6.i.i("mPelriNorRepository");
          throw null;
        }
        // Builds its own repository.ThreadRepository(7), separate from the one in case 28.
        return new ThreadSession(threadStore, pelriNorRepository, new repository.ThreadRepository(7), new ThreadRepository(), new KeyboardUtils(), injectorImpl.provideDatStore(), appComponent.scope.handle);
      }

      case 30: // app.responselist.ThreadViewModel 
      // The imported app.responselist class; provideThreadRepository is also used by cases 29 and
      // 31.
      return new ThreadViewModel(injectorImpl.provideThreadRepository(), new DispatcherHolder(0), injectorImpl.provideDefaultPreferences());

      case 31: // app.thread.ui.ThreadViewModel3 
      {
        Application application = A1_2.q(injectorImpl.contextHolder.context);
        I2.a_2.f(application);
        // Eleven arguments in this order; ThreadFileStore is built on filesDir/dat, the same
        // directory as the Account in case 11.
        return new ThreadViewModel3(application, injectorImpl.provideResponseLoader(), injectorImpl.provideThreadRepository(), injectorImpl.provideResponseWriter(), new ThreadFileStore(new File(injectorImpl.contextHolder.context.getFilesDir(), "dat")), new ThreadRepository(), injectorImpl.provideApiClient(), injectorImpl.provideSyncService(), injectorImpl.provideSettingsStore(), new DispatcherHolder(0), appComponent.scope.handle);
      }

      case 32: // app.thread.ui.TextSizeViewModel 
      // The imported app.thread.ui.TextSizeViewModel; case 42 builds the app.board.ui class of the
      // same name.
      return new TextSizeViewModel(injectorImpl.provideDefaultPreferences());

      case 33: // app.dispatch.StateFlowViewModel 
      return new StateFlowViewModel(injectorImpl.provideDefaultPreferences());

      case 34: // app.dispatch.WriteFormViewModel 
      // provideSettingsStore is also used by cases 31 and 37.
      return new WriteFormViewModel(injectorImpl.provideSettingsStore(), injectorImpl.provideDefaultPreferences(), (NavigationHistory) injectorImpl.clientProvider.get(), appComponent.scope.handle);

      case 35: // app.dispatch.ContactFormViewModel 
      {
        ResponseLoader responseLoader = injectorImpl.provideResponseLoader();
        // Uses plainHttpClient, unlike the cookieHttpClient of cases 5 and 6; cases 35 and 38 each
        // wrap it in a LegacyPoster with a different second argument.
        F6.D_2 plainHttpClient = AppResolver.getApp(injectorImpl.contextHolder.context).plainHttpClient;
        b6.i.b(plainHttpClient);
        return new ContactFormViewModel(injectorImpl.contextHolder.context, responseLoader, new LegacyPoster(plainHttpClient, 1), injectorImpl.provideResponseWriter(), injectorImpl.provideDefaultPreferences(), injectorImpl.provideMainConfig(), appComponent.scope.handle);
      }

      case 36: // app.thread.ui.ThreadViewModel2 
      return new ThreadViewModel2(new BoardRepository(), new ThreadRepository(), injectorImpl.provideDefaultPreferences());

      case 37: // app.board.ui.PostFormViewModel 
      // A new ContextHolder is built around AppModule's context for this view model alone.
      return new PostFormViewModel(new ContextHolder(injectorImpl.contextHolder.context), injectorImpl.provideDefaultPreferences(), injectorImpl.provideSettingsStore(), (NavigationHistory) injectorImpl.clientProvider.get(), appComponent.scope);

      case 38: // app.board.ui.PostViewModel 
      {
        F6.D_2 plainHttpClient = AppResolver.getApp(injectorImpl.contextHolder.context).plainHttpClient;
        b6.i.b(plainHttpClient);
        return new PostViewModel(new LegacyPoster(plainHttpClient, 2), injectorImpl.provideDefaultPreferences(), appComponent.scope.handle);
      }

      case 39: // app.thread.ui.ResponseListViewModel 
      // Takes the whole scope rather than scope.handle.
      return new ResponseListViewModel(new ThreadRepository(), new BoardRepository(), injectorImpl.provideResponseLoader(), injectorImpl.provideSyncService(), injectorImpl.provideDefaultPreferences(), (NavigationHistory) injectorImpl.clientProvider.get(), appComponent.scope);

      case 40: // app.board.ui.ThreadSettingViewModel 
      // Same argument set as case 23 in a different order, plus the default preferences, and this
      // takes scope where case 23 takes scope.handle.
      return new ThreadSettingViewModel(injectorImpl.provideThreadListService(), injectorImpl.provideSettingsLoader(), injectorImpl.provideDefaultPreferences(), (ThreadPreferenceListener) injectorImpl.preferencesProvider.get(), new ThreadRepository2(injectorImpl.provideThreadListService()), (NavigationHistory) injectorImpl.clientProvider.get(), new DispatcherHolder(1), new ThreadRepository(), appComponent.scope);

      case 41: // app.threadsearch.ThreadSearchViewModel 
      return new app.threadsearch.ThreadSearchViewModel(new ThreadRepository2(injectorImpl.provideThreadListService()), new BoardRepository(), (ThreadPreferenceListener) injectorImpl.preferencesProvider.get(), (NavigationHistory) injectorImpl.clientProvider.get(), injectorImpl.provideDefaultPreferences());

      case 42: // app.board.ui.TextSizeViewModel 
      return new app.board.ui.TextSizeViewModel(injectorImpl.provideDefaultPreferences());

      case 43: // app.thread3.ThreadListViewModel 
      // Cases 43 and 47 take the same two inputs: default preferences and a fresh
      // ThreadRepository.
      return new ThreadListViewModel(injectorImpl.provideDefaultPreferences(), new ThreadRepository());

      case 44: // app.imageupload.ui.ImageSelectionViewModel (the delete dialog's view model under its fuller name)
      // Builds imageuploader.UploadedImageDeleteViewModel from the same inputs as case 19.
      return new imageuploader.UploadedImageDeleteViewModel(injectorImpl.provideErrorHandler(), appComponent.scope.handle);

      case 45: // app.imageupload.ui.ImageUploadViewModel 
      return new ImageUploadViewModel(injectorImpl.provideErrorHandler());

      case 46: // app.webview.WebViewModel 
      return new WebViewModel(injectorImpl.provideDefaultPreferences());

      case 47: // app.thread3.RealmViewModel 
      return new RealmViewModel(injectorImpl.provideDefaultPreferences(), new ThreadRepository());

      // Reached only for an id outside 0 to 47; the error carries that id.
      default: throw new AssertionError(providerId);
    }
  }
}
