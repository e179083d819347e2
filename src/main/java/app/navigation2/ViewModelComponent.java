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

/**
 * Component built from an AppModule, a ScopeComponent and an ActivityContext; the many injector
 * and entry-point interfaces it implements carry no members here.
 */
public final class ViewModelComponent implements ViewModelFactoryProvider, ActivityEntryPoint, ViewEntryPoint, ComponentMarker, StartActivityInjector, BoardActivityInjector, BoardListActivityInjector, HistoryActivityInjector, HomeEvent, SearchActivityInjector, BookmarkActivityInjector, SettingsActivityInjector, PostActivityInjector, ViewerActivityInjector, FilterActivityInjector, FavoriteActivityInjector, LicenseActivityInjector, TabsActivityInjector, ThreadEvent2, MenuActivityInjector, AboutActivityInjector, action.ActionComponent, app.thread3.HomeActivityGeneratedComponent, app.threadsearch.ThreadSearchActivityComponent, app.ui.ScrollTick, board.BoardActivityInjector, board.BoardListActivityComponent, dispatch.ActivityGeneratedComponent, imageuploader.ImageUploaderActivityInjector, ng.NgComponent, preset.PresetComponent, responsecopy.ResponseCopyComponent, scopeselect.ActivityComponentHolder, webview.WebViewHiltComponent {
   public final ViewModelComponent self;
   public final AppModule module;
   public final ScopeComponent scope;
   public final android.app.Activity holder;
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

   /**
    * Builds a fresh key map and handler on every call; nothing is cached between calls.
    */
   public final ComponentHolder createViewModelFactory() {
      // 48 matches the number of put calls below; keep the check, the builder size and the entry
      // count in step when keys change.
      ArgChecks.requireNonNegative(48, "expectedSize");
      MapBuilder keys = new MapBuilder(48, 1);
      // Every key maps to the same true value; only whether a key is in the map matters.
      Boolean present = true;
      keys.put("q5.e", present);
      keys.put("D5.w", present);
      keys.put("q5.n", present);
      keys.put("p5.j", present);
      keys.put("p5.B", present);
      keys.put("q5.U", present);
      keys.put("q5.t0", present);
      keys.put("q5.A0", present);
      keys.put("t5.m", present);
      keys.put("J5.n", present);
      keys.put("s5.c", present);
      keys.put("r5.o", present);
      keys.put("r5.A", present);
      keys.put("r5.K", present);
      keys.put("r5.T", present);
      keys.put("D5.W", present);
      keys.put("t5.B", present);
      keys.put("t5.n0", present);
      keys.put("t5.w0", present);
      keys.put("v5.f", present);
      keys.put("v5.g", present);
      keys.put("p5.L", present);
      keys.put("w5.c", present);
      keys.put("w5.z", present);
      keys.put("x5.x", present);
      keys.put("x5.L", present);
      keys.put("x5.g0", present);
      keys.put("x5.t0", present);
      keys.put("A5.v", present);
      keys.put("E5.D1", present);
      keys.put("F5.s", present);
      keys.put("E5.z2", present);
      keys.put("E5.K2", present);
      keys.put("B5.r", present);
      keys.put("B5.L", present);
      keys.put("B5.X", present);
      keys.put("E5.e3", present);
      keys.put("p5.u0", present);
      keys.put("p5.G0", present);
      keys.put("E5.E3", present);
      keys.put("p5.u1", present);
      keys.put("G5.z", present);
      keys.put("p5.z1", present);
      keys.put("t5.r1", present);
      keys.put("v5.r", present);
      keys.put("v5.G", present);
      keys.put("H5.c", present);
      keys.put("t5.B1", present);
      // The built map is wrapped as is, so duplicate or missing keys carry straight through to the
      // holder.
      FrozenMap keyMap = keys.build();
      KeyMapWrapper wrappedKeys = new KeyMapWrapper(keyMap);
      CompositeHandler builder = new CompositeHandler(this.module, this.scope);
      return new ComponentHolder(wrappedKeys, 9, builder);
   }
}
