/*
 * Component created under a ViewModelComponent that keeps the application-wide AppModule and that
 * parent, and exposes two holder providers. Its constructor builds each provider as a
 * SingleInstanceProvider over an ObjectProvider in the id 0 branch. There, objectId 0 yields a
 * ServiceHolder and objectId 1 a ReceiverHolder, and each holder keeps the ObjectProvider that
 * built it rather than this component. All fields are final and set once in the constructor. The
 * long implements list lets one instance be passed wherever any of those injector, entry-point or
 * marker types is expected.
 */
package app.navigation2;

import app.about.AboutFragmentInjector;
import app.board.ui.ActionMarker;
import app.board.ui.BoardDialogInjector;
import app.board.ui.BoardFragmentInjector;
import app.board.ui.BoardHeaderInjector;
import app.board.ui.BoardSheetInjector;
import app.board.ui.Placeholder;
import app.boardlist.BoardListDialogInjector;
import app.boardlist.BoardListFragmentInjector;
import app.boardlist.BoardListPageInjector;
import app.boardlist.BoardListSheetInjector;
import app.bookmark.BookmarkDialogInjector;
import app.bookmark.BookmarkFragmentInjector;
import app.bookmark.BookmarkPageInjector;
import app.bookmark.BookmarkSheetInjector;
import app.core.CoreInjector;
import app.qualator.QualatorDialogInjector;
import app.qualator.QualatorEventMarker;
import app.qualator.QualatorFragmentInjector;
import app.qualator.QualatorSheetInjector;
import app.favorite.FavoriteDialogInjector;
import app.favorite.FavoriteFragmentInjector;
import app.favorite.FavoriteSheetInjector;
import app.filter.FilterFragmentInjector;
import app.help.HelpFragmentInjector;
import app.history.HistoryFragmentInjector;
import app.inject.component.ComponentMarker;
import app.inject.provider.InstanceProvider;
import app.inject.provider.SingleInstanceProvider;
import app.inject.viewmodel.FragmentViewModelFactoryProvider;
import app.menu.MenuFragmentInjector;
import app.post.PostDialogInjector;
import app.post.PostFragmentInjector;
import app.post.PostPageInjector;
import app.post.PostSheetInjector;
import app.settings.SettingsFragmentInjector;
import app.start.StartFragmentInjector;
import app.tabs.TabsDialogInjector;
import app.tabs.TabsFragmentInjector;
import app.tabs.TabsSheetInjector;
import app.theme.ThemeFragmentInjector;
import app.thread.ui.EmptyMarker;
import app.thread.ui.Marker2;
import app.thread.ui.Marker22;
import app.thread.ui.Tagged;
import app.thread.ui.ThreadViewDialogInjector;
import app.thread.ui.ThreadViewFragmentInjector;
import app.thread3.InjectableComponent;
import app.thread3.Marker;
import app.thread3.ThreadDialogInjector;
import app.thread3.ThreadFragmentInjector;
import app.thread3.ThreadPageInjector;
import app.thread3.ThreadSheetInjector;
import app.widget.WidgetFragmentInjector;

public final class ActivityComponent implements FragmentViewModelFactoryProvider, ComponentMarker, CoreInjector, StartFragmentInjector, BoardFragmentInjector, BoardHeaderInjector, BoardDialogInjector, BoardSheetInjector, ActionMarker, Placeholder, BoardListFragmentInjector, BoardListDialogInjector, BoardListSheetInjector, BoardListPageInjector, QualatorFragmentInjector, QualatorDialogInjector, QualatorEventMarker, QualatorSheetInjector, HistoryFragmentInjector, ThreadFragmentInjector, ThreadDialogInjector, ThreadSheetInjector, Marker, ThreadPageInjector, InjectableComponent, BookmarkFragmentInjector, BookmarkDialogInjector, BookmarkSheetInjector, BookmarkPageInjector, SettingsFragmentInjector, PostFragmentInjector, PostDialogInjector, PostSheetInjector, PostPageInjector, FilterFragmentInjector, FavoriteFragmentInjector, FavoriteDialogInjector, FavoriteSheetInjector, TabsFragmentInjector, TabsDialogInjector, TabsSheetInjector, ThreadViewFragmentInjector, Tagged, Marker22, ThreadViewDialogInjector, Marker2, EmptyMarker, ThemeFragmentInjector, MenuFragmentInjector, AboutFragmentInjector, HelpFragmentInjector, WidgetFragmentInjector, action.FragmentComponent, app.board.fetch.BbsSelectionDialogFragmentInjector, app.board.ui.BoardDialogComponent, app.board.ui.ThreadCreationDialogComponent, app.gesture.ui.GestureSettingsInjector, app.responselist.ResponseListDialogFragmentComponent, app.thread.ui.InjectedFragmentInjector, app.thread.ui.SettingsFragmentInjector, app.thread.ui.StyleDialogFragmentInjector, app.threadsearch.ThreadSearchFragmentComponent, base.URLInputDialogFragmentInjector, board.BbsDialogComponent, board.BoardListComponent, board.BoardListUpdateComponent, board.ThreadFormEntryPoint, boards.BbsFragmentComponent, boards.CategoryFragmentComponent, colorpicker.ThumbnailSettingsDialogInjector, dispatch.FragmentGeneratedComponent, dispatch.GeneratedComponent, imageuploader.ImageUploadDialogFragmentInjector, imageuploader.UploadedImageDeleteDialogFragmentInjector, imageuploader.UploadedImageDialogFragmentInjector, imageuploader.UploadedImageListFragmentInjector, ng.NgDialogInjector, ng.NgListInjector, ng.NgThreadDialogInjector, ng.NgThreadListInjector, ngsupport.NGCreateDialogInjector, ngthread.NGThreadCreateEntryPoint, qualator.QualatorDialogEntryPoint, qualator.QualatorLoggingInEntryPoint, qualator.QualatorLoginFormEntryPoint, qualator.QualatorLogoutEntryPoint, responsecopy.FragmentComponent, settings.HistoryArrangementInjector, webview.WebViewFragmentComponent, writeform.ResponseWriteFormFragment_GeneratedInjector, app.thread3.ThreadUiState, app.qualator.FragmentGeneratedComponent {
   // The app-wide graph, the same type that ScopeComponent and ViewModelComponent keep; both
   // holder providers are built from it.
   public final AppModule module;
   // The component this one hangs under; that parent, not this class, keeps the Activity.
   public final ViewModelComponent parent;
   // Trace: ObjectProvider(module, 0, 0) stores objectId 0 and id 0, so get() takes the id 0
   // branch and returns new ServiceHolder(thatProvider).
   public final InstanceProvider serviceHolderProvider;
   // Same id 0 branch with objectId 1, so get() returns new ReceiverHolder(thatProvider).
   public final InstanceProvider receiverHolderProvider;

   public ActivityComponent(AppModule module, ScopeComponent scope, ViewModelComponent parent) {
      this.module = module;
      this.parent = parent;
      // In the id 0 branch ObjectProvider.get never reads the module, so these holders do not
      // depend on the module's contextHolder.
      InstanceProvider provider = SingleInstanceProvider.wrap(new ObjectProvider(module, 0, 0));
      this.serviceHolderProvider = provider;
      // Arguments run (module, objectId, id), the reverse of the order get() switches on them.
      // Swapped to (module, 0, 1), id 1 would take the app-wide branch and objectId 0 would build
      // a RepositoryHolder instead.
      provider = SingleInstanceProvider.wrap(new ObjectProvider(module, 1, 0));
      this.receiverHolderProvider = provider;
   }
}
