/*
 * Component bound to one Activity that keeps the AppModule, the ScopeComponent and that Activity,
 * and is the parent type ActivityComponent takes. createViewModelFactory puts fully qualified
 * class names as keys, each mapped to true, into a MapBuilder. It then builds the map, wraps it in
 * KeyMapWrapper and returns it in a ComponentHolder together with a CompositeHandler made from the
 * module and scope. No state is kept between calls, so each call returns new objects. The long
 * implements list lets one instance be passed wherever any of those activity-level injector or
 * entry-point types is expected.
 */
package app.navigation2;

import app.about.AboutActivityInjector;
import app.board.ui.BoardActivityInjector;
import app.boardlist.BoardListActivityInjector;
import app.bookmark.BookmarkActivityInjector;
import app.checks.ArgChecks;
import app.collections.FrozenMap;
import app.collections.build.MapBuilder;
import app.favorite.FavoriteActivityInjector;
import app.filter.FilterActivityInjector;
import app.shared.ComponentHolder;
import app.shared.CompositeHandler;
import app.history.HistoryActivityInjector;
import app.inject.component.ComponentMarker;
import app.inject.entry.ActivityEntryPoint;
import app.inject.entry.ViewEntryPoint;
import app.inject.provider.CachedProvider;
import app.inject.provider.InstanceProvider;
import app.inject.provider.KeyMapWrapper;
import app.inject.viewmodel.ViewModelFactoryProvider;
import app.license.LicenseActivityInjector;
import app.menu.MenuActivityInjector;
import app.post.PostActivityInjector;
import app.search.SearchActivityInjector;
import app.settings.SettingsActivityInjector;
import app.start.StartActivityInjector;
import app.tabs.TabsActivityInjector;
import app.thread.ui.ThreadEvent2;
import app.thread3.HomeEvent;
import app.viewer.ViewerActivityInjector;

public final class ViewModelComponent implements ViewModelFactoryProvider, ActivityEntryPoint, ViewEntryPoint, ComponentMarker, StartActivityInjector, BoardActivityInjector, BoardListActivityInjector, HistoryActivityInjector, HomeEvent, SearchActivityInjector, BookmarkActivityInjector, SettingsActivityInjector, PostActivityInjector, ViewerActivityInjector, FilterActivityInjector, FavoriteActivityInjector, LicenseActivityInjector, TabsActivityInjector, ThreadEvent2, MenuActivityInjector, AboutActivityInjector, action.ActionComponent, app.thread3.HomeActivityGeneratedComponent, app.threadsearch.ThreadSearchActivityComponent, app.ui.ScrollTick, board.BoardActivityInjector, board.BoardListActivityComponent, dispatch.ActivityGeneratedComponent, imageuploader.ImageUploaderActivityInjector, ng.NgComponent, preset.PresetComponent, responsecopy.ResponseCopyComponent, scopeselect.ActivityComponentHolder, webview.WebViewHiltComponent, app.ui.imageviewer.ImageComponent, app.qualator.ActivityGeneratedComponent {
   public final ViewModelComponent self;
   public final AppModule module;
   public final ScopeComponent scope;
   /**
    * The Activity this component was created for.
    */
   public final android.app.Activity holder;
   /**
    * A CachedProvider wrapped around a SharedPreferencesProvider that holds this component.
    */
   public final InstanceProvider mapProvider;

   public ViewModelComponent(AppModule module, ScopeComponent scope, android.app.Activity holder) {
      this.self = this;
      this.module = module;
      this.scope = scope;
      this.holder = holder;
      // Assigned last, so module, scope and holder are already set when SharedPreferencesProvider
      // receives this instance.
      this.mapProvider = CachedProvider.wrap(new SharedPreferencesProvider(this));
   }

   public final ComponentHolder createViewModelFactory() {
      // The 48 checked here is also the builder capacity, and it equals the number of keys put
      // below.
      ArgChecks.requireNonNegative(48, "expectedSize");
      MapBuilder keys = new MapBuilder(48, 1);
      // Every key maps to this one Boolean, which autoboxes to Boolean.TRUE; the map's content
      // lies only in which names are present.
      Boolean present = true;
      // Keys are class names as plain strings, so the compiler does not check them; renaming or
      // moving a listed class leaves its string here unchanged until it is edited by hand.
      keys.put("app.board.fetch.BbsSelectionViewModel", present);
      keys.put("app.board.mapping.RealmFileHelper", present);
      keys.put("app.board.fetch.BBSArgsViewModel", present);
      keys.put("app.board.ui.ThreadFormStateViewModel", present);
      keys.put("app.board.ui.BoardViewModel", present);
      keys.put("app.board.fetch.BbsMenuViewModel", present);
      keys.put("app.board.fetch.BBSLoaderViewModel", present);
      keys.put("app.board.fetch.BoardListViewModel", present);
      keys.put("app.thread3.ThreadRepository", present);
      keys.put("app.binding.flow.FlowBinder", present);
      keys.put("history.ThreadHistoryHelper", present);
      keys.put("app.qualator.QualatorViewModel", present);
      keys.put("app.qualator.LoginStateViewModel", present);
      keys.put("app.qualator.EmptyViewModel", present);
      keys.put("app.qualator.LogoutViewModel", present);
      keys.put("app.board.mapping.ArrangementState", present);
      keys.put("app.thread3.BoardListViewModel", present);
      keys.put("app.thread3.HomeViewModel", present);
      keys.put("app.thread3.ThreadNavigationViewModel", present);
      keys.put("imageuploader.ImageUploadDialogViewModel", present);
      keys.put("app.imageupload.ui.UploadedImagesViewModel", present);
      keys.put("app.board.ui.ThreadLoaderViewModel", present);
      keys.put("app.thread.action.SearchViewModel", present);
      keys.put("app.thread.action.ThreadActionViewModel", present);
      keys.put("app.ng.NgEditViewModel", present);
      keys.put("app.ng.NgListViewModel", present);
      keys.put("app.ng.ThreadViewModel", present);
      keys.put("app.ng.NgListViewModel2", present);
      keys.put("app.menu.ResponseViewModel", present);
      keys.put("app.thread.ui.ThreadSession", present);
      keys.put("app.responselist.ThreadViewModel", present);
      keys.put("app.thread.ui.ThreadViewModel3", present);
      keys.put("app.thread.ui.TextSizeViewModel", present);
      keys.put("app.dispatch.StateFlowViewModel", present);
      keys.put("app.dispatch.WriteFormViewModel", present);
      keys.put("app.dispatch.ContactFormViewModel", present);
      keys.put("app.thread.ui.ThreadViewModel2", present);
      keys.put("app.board.ui.PostFormViewModel", present);
      keys.put("app.board.ui.PostViewModel", present);
      keys.put("app.thread.ui.ResponseListViewModel", present);
      keys.put("app.board.ui.ThreadSettingViewModel", present);
      keys.put("app.threadsearch.ThreadSearchViewModel", present);
      keys.put("app.board.ui.TextSizeViewModel", present);
      keys.put("app.thread3.ThreadListViewModel", present);
      keys.put("imageuploader.UploadedImageDeleteViewModel", present);
      keys.put("app.imageupload.ui.ImageUploadViewModel", present);
      keys.put("app.webview.WebViewModel", present);
      keys.put("app.thread3.RealmViewModel", present);
      FrozenMap keyMap = keys.build();
      KeyMapWrapper wrappedKeys = new KeyMapWrapper(keyMap);
      // This CompositeHandler takes the AppModule and ScopeComponent, while
      // AppModule.provideMainConfig builds the same class from a cookie store and a login client.
      CompositeHandler builder = new CompositeHandler(this.module, this.scope);
      return new ComponentHolder(wrappedKeys, 9, builder);
   }
}
