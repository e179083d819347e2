/*
 * Creates view models for several callers, with kind choosing the branch and payload supplying
 * that branch's input. Kinds 0 and 1 build theme-coloured state holders from a fragment's injected
 * factory. Kind 2 builds a fresh component on every call and either looks up a provider by class
 * name or hands an assisted factory to a creation callback taken from the extras. Kind 3 wraps a
 * new scope component, and any other kind picks the first initializer whose class matches. Method
 * a serves only kinds 0 and 1, while c dispatches every kind.
 */
package app.thread.ui;

import app.binding.flow.AppUtilKt;
import app.navigation2.AppComponent;
import app.navigation2.AppModule;
import app.navigation2.ReceiverHolder;
import app.navigation2.ScopeComponent;
import app.navigation2.ServiceHolder;
import app.shared.CompositeHandler;

import java.io.Closeable;
import java.util.Arrays;

public final class HiltViewModelFactory implements r0.k0_2 {

    /**
     * The type of payload is tied to kind. It is a StyleDialogFragment for 0, a
     * ResponseListFragment2 for 1, a CompositeHandler for 2, the h.k_2 cast in case 3, and an
     * initializer array otherwise. A mismatched pair fails with ClassCastException when the
     * payload is first cast.
     */
    public final int kind;
    public final Object payload;

    /**
     * Only kinds 0 and 1 are built here. Every other kind throws UnsupportedOperationException, so
     * kinds 2 and up must go through c, which also receives the extras.
     */
    @Override
    public final r0.h0_2 a(Class modelClass) {
        switch (kind) {
            case 0:
                final StyleDialogFragment fragment = (StyleDialogFragment) this.payload;
                ServiceHolder serviceHolder1 = fragment.viewModelFactory;
                // A null viewModelFactory means the fragment has not been injected yet, and the
                // branch then ends in a throw instead of building anything.
                if (serviceHolder1 != null) {
                    // The "style" fragment argument must be a valid index into
                    // ResponseStyle.entries.
                    int styleRes = fragment.X().getInt("style");
                    ResponseStyle style = ResponseStyle.entries.get(styleRes);
                    // Three theme colours are read from the fragment's context and passed in
                    // order: text, header text, then indicator.
                    int color = AppUtilKt.resolveThemeColor(fragment.Y(), jp.quavomex.R.attr.colorResText);
                    int textColor = AppUtilKt.resolveThemeColor(fragment.Y(), jp.quavomex.R.attr.colorResHeaderText);
                    int textColor1 = AppUtilKt.resolveThemeColor(fragment.Y(), jp.quavomex.R.attr.colorResIndicator);
                    return new PreferenceUiStateHolder(serviceHolder1.provider.module.contextHolder.context, style, color, textColor, textColor1);
                }
                b6.i.i("viewModelFactory");
                throw null;
            case 1:
                ResponseListFragment2 globalNavVM = (ResponseListFragment2) this.payload;
                ReceiverHolder holder1 = globalNavVM.navController;
                if (holder1 != null) {
                    // Same three colour attributes as case 0, but this branch has no style
                    // argument and builds a ThemeViewModel.
                    int colorVariant = AppUtilKt.resolveThemeColor(globalNavVM.Y(), jp.quavomex.R.attr.colorResText);
                    int status = AppUtilKt.resolveThemeColor(globalNavVM.Y(), jp.quavomex.R.attr.colorResHeaderText);
                    int date = AppUtilKt.resolveThemeColor(globalNavVM.Y(), jp.quavomex.R.attr.colorResIndicator);
                    return new ThemeViewModel(holder1.provider.module.contextHolder.context, colorVariant, status, date);
                }
                b6.i.i("viewModelFactory");
                throw null;
            default:
                throw new UnsupportedOperationException(
                    "`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error."
                );
        }
    }

    public final r0.h0_2 b(b6.d_2 k, t0.d_2 extras) {
        return com.google.android.gms.internal.measurement.y2_2.a(this, k, extras);
    }

    @Override
    public final r0.h0_2 c(Class modelClass, t0.d_2 extras) {
        switch (kind) {
            case 0:
                return a(modelClass);
            case 1:
                return a(modelClass);
            case 2:
                // The guard's a method is wrapped below as a Closeable and tied to the created
                // view model's clearing.
                I3.f_2 guard = new I3.f_2();
                CompositeHandler dependencies = (CompositeHandler) this.payload;
                // A new AppComponent is assembled on each call from the CompositeHandler's primary
                // and secondary parts plus the saved state taken from the extras.
                r0.Z_2 savedState = r0.b0.b(extras);
                AppComponent appComponent = new AppComponent((AppModule) dependencies.primary, (ScopeComponent) dependencies.secondary, savedState);
                AppComponent appComp = (AppComponent) (I3.d_2) com.google.android.gms.internal.measurement.d2_2.m(appComponent, I3.d_2.class);
                // The 48 equals the number of entries registered below, one for each line from
                // BbsSelectionViewModel through RealmViewModel.
                int size = 48;
                P1.f_2.e(size, "expectedSize");
                D6.l_2 builder = new D6.l_2(size, 1);
                // Keys are fully qualified class names matched against modelClass.getName(), so a
                // class must be listed here under its exact name or the lookup below yields null.
                builder.l("app.board.fetch.BbsSelectionViewModel", appComp.sessionRepositoryProvider);
                builder.l("app.board.mapping.RealmFileHelper", appComp.contextHelperProvider);
                builder.l("app.board.fetch.BBSArgsViewModel", appComp.dataSourceProvider);
                builder.l("app.board.ui.ThreadFormStateViewModel", appComp.networkClientProvider);
                builder.l("app.board.ui.BoardViewModel", appComp.requestHandlerProvider);
                builder.l("app.board.fetch.BbsMenuViewModel", appComp.threadListProvider);
                builder.l("app.board.fetch.BBSLoaderViewModel", appComp.threadStoreProvider);
                builder.l("app.board.fetch.BoardListViewModel", appComp.boardRepositoryProvider);
                builder.l("app.thread3.ThreadRepository", appComp.messageStoreProvider);
                builder.l("app.binding.flow.FlowBinder", appComp.notificationProvider);
                builder.l("history.ThreadHistoryHelper", appComp.sessionManagerProvider);
                builder.l("app.qualator.QualatorViewModel", appComp.localStorageProvider);
                builder.l("app.qualator.LoginStateViewModel", appComp.userSettingsProvider);
                builder.l("app.qualator.EmptyViewModel", appComp.preferencesProvider);
                builder.l("app.qualator.LogoutViewModel", appComp.accountProvider);
                builder.l("app.board.mapping.ArrangementState", appComp.viewModelProvider);
                builder.l("app.thread3.BoardListViewModel", appComp.imageLoaderProvider);
                builder.l("app.thread3.HomeViewModel", appComp.dispatcherProvider);
                builder.l("app.thread3.ThreadNavigationViewModel", appComp.webViewProvider);
                builder.l("imageuploader.ImageUploadDialogViewModel", appComp.authProvider);
                builder.l("app.imageupload.ui.UploadedImagesViewModel", appComp.tokenProvider);
                builder.l("app.board.ui.ThreadLoaderViewModel", appComp.syncProvider);
                builder.l("app.thread.action.SearchViewModel", appComp.cookieProvider);
                builder.l("app.thread.action.ThreadActionViewModel", appComp.threadViewProvider);
                builder.l("app.ng.NgEditViewModel", appComp.bbsRepositoryProvider);
                builder.l("app.ng.NgListViewModel", appComp.applicationViewModelProvider);
                builder.l("app.ng.ThreadViewModel", appComp.searchProvider);
                builder.l("app.ng.NgListViewModel2", appComp.settingsViewModelProvider);
                builder.l("app.menu.ResponseViewModel", appComp.treeResponseProvider);
                builder.l("app.thread.ui.ThreadSession", appComp.threadFetcherProvider);
                builder.l("app.responselist.ThreadViewModel", appComp.rankingProvider);
                builder.l("app.thread.ui.ThreadViewModel3", appComp.offlineStoreProvider);
                builder.l("app.thread.ui.TextSizeViewModel", appComp.mailProvider);
                builder.l("app.dispatch.StateFlowViewModel", appComp.favoriteProvider);
                builder.l("app.dispatch.WriteFormViewModel", appComp.historyProvider);
                builder.l("app.dispatch.ContactFormViewModel", appComp.notificationCenterProvider);
                builder.l("app.thread.ui.ThreadViewModel2", appComp.urlOpenerProvider);
                builder.l("app.board.ui.PostFormViewModel", appComp.fileDownloaderProvider);
                builder.l("app.board.ui.PostViewModel", appComp.readerProvider);
                builder.l("app.thread.ui.ResponseListViewModel", appComp.postProvider);
                builder.l("app.board.ui.ThreadSettingViewModel", appComp.threadPostProvider);
                builder.l("app.threadsearch.ThreadSearchViewModel", appComp.scrollStateProvider);
                builder.l("app.board.ui.TextSizeViewModel", appComp.pageProvider);
                builder.l("app.thread3.ThreadListViewModel", appComp.tabProvider);
                builder.l("imageuploader.UploadedImageDeleteViewModel", appComp.cacheCleanerProvider);
                builder.l("app.imageupload.ui.ImageUploadViewModel", appComp.databaseProvider);
                builder.l("app.webview.WebViewModel", appComp.ogpProvider);
                builder.l("app.thread3.RealmViewModel", appComp.imageCacheProvider);
                // For an unlisted class viewModelProvider is null. That is an error unless an
                // assisted factory exists for the class.
                x4.a_2 viewModelProvider = (x4.a_2) builder.c().get(modelClass.getName());
                Object k = I3.e_2.d;
                // The creation callback is optional and is read from the extras under I3.e_2.d; it
                // is null when the caller supplied none.
                a6.l_2 creationCallback = (a6.l_2) extras.a.get(k);
                ((I3.d_2) com.google.android.gms.internal.measurement.d2_2.m(appComponent, I3.d_2.class)).getClass();
                // A non-null factory marks the class as built through a creation callback instead
                // of a plain provider.
                Object factory = H2.m_2.r.get(modelClass);
                r0.h0_2 viewModel = null;
                // Four outcomes follow. With no factory, a callback throws and a missing provider
                // throws; otherwise the provider builds the model. With a factory, a provider as
                // well is an AssertionError, a missing callback throws, and otherwise the callback
                // applied to the factory builds it.
                if (factory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (viewModelProvider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModel = (r0.h0_2) viewModelProvider.get();
                } else {
                    if (viewModelProvider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    // The callback receives the factory and returns the view model itself.
                    Object value = creationCallback.h(factory);
                    viewModel = (r0.h0_2) value;
                }
                // Capturing guard here lets the view model's clearing call guard.a.
                Closeable injector = guard::a;
                // When l is null the closeable is never registered, and guard.a is not tied to
                // this view model.
                u0.b_2 vcContainer = viewModel.l;
                // Closes right away if the view model is already cleared, otherwise registers for clearing
                if (vcContainer != null) {
                    // If d is already set the closeable is passed straight to u0.b_2.a instead of
                    // being queued.
                    if (vcContainer.d) {
                        u0.b_2.a(injector);
                    } else {
                        // Adding under the lock on a keeps concurrent registrations from racing on
                        // the list c.
                        synchronized (vcContainer.a) {
                            vcContainer.c.add(injector);
                        }
                    }
                }
                return viewModel;
            case 3:
                // Kind 3 builds a ScopeComponent from the AppModule's self field and returns it
                // with a holder built over the extras.
                C6.g_2 holderFactory = new C6.g_2(2, extras);
                AppModule appModule = ((AppModule) (J3.c_2) O6.d_2.i((h.k_2) this.payload, J3.c_2.class)).self;
                ScopeComponent scopeComponent = new ScopeComponent(appModule);
                return new J3.d_2(scopeComponent, holderFactory);
            default:
                // Any kind other than 0 to 3, including 4 from the array constructor, lands here.
                b6.d_2 kClass = b6.p_2.a(modelClass);
                t0.e_2[] initializersArray = (t0.e_2[]) this.payload;
                // The scan works on a copy of the array and stops at the first initializer whose
                // class equals kClass, so with duplicates the earliest entry wins.
                t0.e_2[] initializers = (t0.e_2[]) Arrays.copyOf(initializersArray, initializersArray.length);
                b6.i.e(initializers, "initializers");
                int length = initializers.length;
                t0.e_2 initializer = null;
                for (int i = 0; i < length; i++) {
                    t0.e_2 candidate = initializers[i];
                    if (candidate.a.equals(kClass)) {
                        initializer = candidate;
                        break;
                    }
                }
                // A missing initializer and one whose function returns null both end in the
                // IllegalArgumentException below, which names the class.
                r0.h0_2 viewModel2 = initializer != null ? (r0.h0_2) initializer.b.invoke(extras) : null;
                if (viewModel2 == null) {
                    String message = "No initializer set for given class " + kClass.b();
                    throw new IllegalArgumentException(message);
                }
                return viewModel2;
        }
    }

    /**
     * Kind 4 sends c to its default branch, which searches these initializers.
     */
    public HiltViewModelFactory(t0.e_2[] initializers) {
        this.kind = 4;
        b6.i.e(initializers, "initializers");
        this.payload = initializers;
    }

    /**
     * The caller must pair kind with a payload of the type that branch casts to.
     */
    public HiltViewModelFactory(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }
}
