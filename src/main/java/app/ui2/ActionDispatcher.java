/*
 * Bundles many UI callbacks into one class: ActionDispatcher implements panel, menu, thumbnail,
 * image-viewer, thread-list, action-mode and component-supplier interfaces. Most callbacks switch
 * on `kind` and cast `target` to the fragment, adapter, view or view model that branch expects,
 * then forward the event or start navigation from that object. The branches for panel state, image
 * release and isReady do not check `kind` and cast `target` directly. So `kind` and `target` must
 * be paired correctly at construction, or a cast fails with ClassCastException when the callback
 * arrives. A thumbnail branch reads another ActionDispatcher from an adapter and uses that
 * instance's `target` as the fragment to navigate from.
 */
package app.ui2;

import android.content.Context;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import panel.ActionMenuView;
import panel.Toolbar;

import com.google.android.gms.internal.measurement.d2_2;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.appcompat.view.ActionMode;
import actionmode.ActionModeCallback;
import app.activity.ThreadUiState;
import app.binding.flow.AppUtilKt;
import app.board.ui.ThreadCreationToThumbnailDirections;
import app.board.ui.ThreadFormEvents;
import fragment.BaseFragment;
import app.imageupload.ui.ImageUploadNavActions;
import app.imageupload.ui.ImageUploadToViewerDirections;
import app.imageupload.ui.UploadedImageListAdapter;
import app.menu.MenuHandler;
import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;
import app.navigation2.DraftArgs;
import app.navigation2.DraftFactory;
import ng.NgAdapter;
import app.ng.NgListAdapter;
import app.ng.NgListViewModel;
import app.ng.NgListViewModel2;
import app.ng.RemoveIdsJob;
import app.ng.RemoveNgRulesJob;
import app.ng.RemoveSelectedNgJob;
import app.shared.FragmentResults;
import app.telemetry.ImageRequest;
import app.telemetry.ImageUrl;
import app.thread3.ThreadFragment;
import app.thread3.ThreadFragment2;
import app.thread3.ThreadListFragment2;
import app.thread3.ThreadListListener;
import app.ui.imageviewer.ImageActions;
import colorpicker.ThumbnailListener;
import kotlin.jvm.internal.Intrinsics;
import panel.Panel;
import panel.PanelCallback;
import panel.PanelState;
import panel.PanelStateListener;
import app.common.ColorRes;
import kotlin.Pair;

import jp.quavomex.R;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.board.ThreadCreationFormFragment;
import jp.quavomex.ui.image.ImageFragment;
import jp.quavomex.ui.imageuploader.UploadedImageListFragment;
import jp.quavomex.ui.ng.NgListFragment;
import jp.quavomex.ui.ng.NgThreadListFragment;

public class ActionDispatcher implements PanelStateListener, PanelCallback, ViewerCallbacks, ThumbnailListener, ThreadListListener, ImageActions, ActionModeCallback, dagger.hilt.android.internal.managers.ComponentSupplier {
    // Selects which behaviour each callback runs; target is the object it acts on.
    public final int kind;
    public Object target;

    /**
     * A no-argument instance gets kind 21 and leaves target null until something assigns it.
     */
    public ActionDispatcher() {
        this.kind = 21;
    }

    /**
     * Kind 8 stores the view group's overlay as the target, not the group itself.
     */
    public ActionDispatcher(ViewGroup viewGroup) {
        this.kind = 8;
        this.target = viewGroup.getOverlay();
    }

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 20 is the application's component supplier: `target` is the App, and the singleton
     * component is built over its application context.
     */
    @Override // dagger.hilt.android.internal.managers.ComponentSupplier
    public Object get() {
        // Any other kind fails at once, and the AssertionError carries the kind value.
        if (kind != 20) {
            throw new AssertionError(kind);
        }
        return new app.navigation2.AppModule(new app.config.AppEnvironment((android.content.ContextWrapper) target));
    }

    private final void clearSelection(Panel panel) {
    }

    @Override // panel.PanelStateListener
    public void onPanelStateChanged(Panel panel, boolean closeAll) {
        // A PanelState closes the root of its parent with close(false) before the event is
        // forwarded. Other panels are forwarded without closing anything.
        if (panel instanceof PanelState) {
            ((PanelState) panel).parent.getRoot().close(false);
        }
        // Target is cast to ThreadViewModel whatever the kind. A null callback means the event is
        // dropped after the close step.
        PanelStateListener panelStateListener = ((ThreadViewModel) this.target).callback;
        if (panelStateListener != null) {
            panelStateListener.onPanelStateChanged(panel, closeAll);
        }
    }

    @Override // panel.PanelCallback
    public void onItemClosed(Panel panel) {
        // Only kind 1 forwards the close, to the ActionMenuView's G listener when one is set.
        // Every other kind ignores it.
        switch (this.kind) {
            case 1:
                PanelCallback panelCallback = ((ActionMenuView) this.target).G;
                if (panelCallback != null) {
                    panelCallback.onItemClosed(panel);
                }
                return;
            default:
                return;
        }
    }

    @Override // panel.PanelCallback
    public boolean onMenuItemClicked(Panel panel, MenuItem menuItem) {
        switch (this.kind) {
            case 1:
                {
                    // Kind 1 returns false when the menu view has no NgSpan, so the click is
                    // reported as unhandled.
                    NgSpan ngSpan = (NgSpan) ((ActionMenuView) this.target).L;
                    boolean z = false;
                    if (ngSpan != null) {
                        Toolbar toolbar = ngSpan.toolbar;
                        // Handlers are asked in list order, and the first that returns true stops
                        // the walk. Because this iterates a CopyOnWriteArrayList, handlers added
                        // or removed during dispatch do not affect the current walk.
                        Iterator it = ((CopyOnWriteArrayList) toolbar.R.n).iterator();
                        boolean handled;
                        while (true) {
                            if (!it.hasNext()) {
                                ToolbarItemListener itemListener = toolbar.T;
                                // Only when no handler claims the item does the toolbar's T
                                // listener get it, through the host window callback with feature
                                // id 0. If there is no listener, the result is false.
                                handled = itemListener != null ? ((ThreadUiState) itemListener).host.windowCallback.onMenuItemSelected(0, menuItem) : false;
                                break;
                            }
                            if (((MenuHandler) it.next()).onOptionsItemSelected(menuItem)) {
                                handled = true;
                                break;
                            }
                        }
                        if (handled) {
                            z = true;
                        }
                        return z;
                    }
                    return z;
                }
            default:
                {
                    // For other kinds, any present listener makes the click count as handled. The
                    // listener's own outcome is not used.
                    MenuItemClickListener menuItemClickListener = (MenuItemClickListener) ((com.google.android.gms.internal.measurement.c_2) this.target).o_3;
                    if (menuItemClickListener != null) {
                        menuItemClickListener.onMenuItemClick(menuItem);
                        return true;
                    }
                    return false;
                }
        }
    }

    @Override // panel.PanelStateListener
    public boolean onItemOpened(Panel panel) {
        ThreadViewModel threadViewModel = (ThreadViewModel) this.target;
        // Re-opening the view model's own panel is refused with false and nothing is recorded.
        if (panel == threadViewModel.panel) {
            return false;
        }
        // The opened item's id is stored before forwarding, so the callback already sees the new
        // openItemId. It stays stored even when there is no callback and false is returned.
        threadViewModel.openItemId = ((PanelState) panel).item.itemId;
        PanelStateListener panelStateListener = threadViewModel.callback;
        if (panelStateListener != null) {
            return panelStateListener.onItemOpened(panel);
        }
        return false;
    }

    @Override // colorpicker.ThumbnailListener
    public void onThumbnailClick(ImageRequest imageRequest) {
        switch (this.kind) {
            // Kind 5 navigates from the thread creation form only while that fragment is added. A
            // detached fragment makes the click a silent no-op.
            case 5:
                {
                    Intrinsics.checkNotNullParameter(imageRequest, "image");
                    BaseFragment threadCreationFormFragment = (ThreadCreationFormFragment) this.target;
                    if (threadCreationFormFragment.isAdded()) {
                        app.board.ui.ThreadFormEventsCompanion companion = ThreadFormEvents.Companion;
                        Uri uri2 = imageRequest.url.url;
                        companion.getClass();
                        Intrinsics.checkNotNullParameter(uri2, "url");
                        AppUtilKt.navigateFragment(threadCreationFormFragment, new ThreadCreationToThumbnailDirections(uri2));
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(imageRequest, "image");
                    // The adapter's listener is itself an ActionDispatcher whose target is the
                    // UploadedImageListFragment. A missing listener drops the click.
                    ActionDispatcher listener = ((UploadedImageListAdapter) this.target).listener;
                    if (listener != null) {
                        Uri uri = imageRequest.url.url;
                        Intrinsics.checkNotNullParameter(uri, "url");
                        UploadedImageListFragment uploadedImageListFragment = (UploadedImageListFragment) listener.target;
                        ImageUploadNavActions.Companion.getClass();
                        AppUtilKt.navigateFragment(uploadedImageListFragment, new ImageUploadToViewerDirections(uri));
                    }
                    return;
                }
        }
    }

    @Override // colorpicker.ThumbnailListener
    public void onThumbnailLongClick(ImageRequest imageRequest) {
        switch (this.kind) {
            case 5:
                {
                    ThreadCreationFormFragment threadCreationFormFragment = (ThreadCreationFormFragment) this.target;
                    Intrinsics.checkNotNullParameter(imageRequest, "image");
                    ImageUrl imageUrl = imageRequest.url;
                    // External images take a separate path through d2_2.q with the fragment's
                    // context. Other images open through the navigation history as an activity
                    // entry built from the view model's uuid and the list d2_2.o makes from the
                    // URI.
                    boolean external = imageUrl.external;
                    Uri uri = imageUrl.url;
                    if (external) {
                        d2_2.q(threadCreationFormFragment.requireContext(), uri);
                    } else {
                        NavigationHistory navigationManager = threadCreationFormFragment.getViewModel().navigationManager;
                        Context activity = threadCreationFormFragment.requireActivity();
                        UUID uuid = threadCreationFormFragment.getViewModel().uuid;
                        List list = d2_2.o(uri);
                        NavigationHistory.navigateTo(navigationManager, activity, new ActivityNavEntry(uuid, list, 0), ColorRes.getActivityComponent(threadCreationFormFragment), null, 24);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(imageRequest, "image");
                    // This branch does not consult the external flag: every URI goes through the
                    // navigation history of the upload list fragment.
                    ActionDispatcher listener = ((UploadedImageListAdapter) this.target).listener;
                    if (listener != null) {
                        Uri uri = imageRequest.url.url;
                        Intrinsics.checkNotNullParameter(uri, "url");
                        UploadedImageListFragment uploadedImageListFragment = (UploadedImageListFragment) listener.target;
                        NavigationHistory navigationManager = uploadedImageListFragment.navigationManager;
                        // navigationManager and uuid must be set before any long click, or
                        // UninitializedPropertyAccessException names the missing property.
                        if (navigationManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navigationManager");
                            throw null;
                        }
                        Context context = uploadedImageListFragment.requireContext();
                        UUID uuid = uploadedImageListFragment.uuid;
                        if (uuid == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("uuid");
                            throw null;
                        }
                        List list = d2_2.o(uri);
                        NavigationHistory.navigateTo(navigationManager, context, new ActivityNavEntry(uuid, list, 0), ColorRes.getActivityComponent(uploadedImageListFragment), null, 24);
                    }
                    return;
                }
        }
    }

    @Override
    public void onPageChanged(int position) {
    }

    @Override
    public void release() {
        // With a parent pager, its hosting activity is finished. Without one, release does
        // nothing.
        BaseFragment baseFragment = ((ImageFragment) this.target).parentPager;
        if (baseFragment != null) {
            baseFragment.requireActivity().finish();
        }
    }

    @Override // actionmode.ActionModeCallback
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        int kind = this.kind;
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Kind 18 drives the NG list fragment, and every other kind drives the NG thread list
        // fragment. Both inflate the same menu and show the current selection count in the title.
        switch (kind) {
            case 18:
                {
                    actionMode.getMenuInflater().inflate(2131623944, menu);
                    NgListFragment ngListFragment = (NgListFragment) this.target;
                    NgAdapter ngAdapter = ngListFragment.ngAdapter;
                    // The adapter must exist before the action mode starts, or the
                    // uninitialized-property exception is thrown after the menu was already
                    // inflated.
                    if (ngAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ngAdapter");
                        throw null;
                    }
                    actionMode.setTitle(ngListFragment.getString(2131952121, ngAdapter.selectedIds.size()));
                    // Returning true lets the action mode be created. Returning false would abort
                    // it.
                    return true;
                }
            default:
                {
                    actionMode.getMenuInflater().inflate(2131623944, menu);
                    NgThreadListFragment ngThreadListFragment = (NgThreadListFragment) this.target;
                    NgListAdapter ngListAdapter = ngThreadListFragment.ngThreadAdapter;
                    if (ngListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ngThreadAdapter");
                        throw null;
                    }
                    actionMode.setTitle(ngThreadListFragment.getString(2131952121, ngListAdapter.selectedIds.size()));
                    return true;
                }
        }
    }

    @Override // actionmode.ActionModeCallback
    public void onDestroyActionMode(ActionMode actionMode) {
        switch (this.kind) {
            case 18:
                {
                    NgListFragment ngListFragment = (NgListFragment) this.target;
                    // DeleteMode=false is published under the fragment's request key first. This
                    // happens even if the adapter turns out to be missing below.
                    FragmentResults.setFragmentResult(ngListFragment, "NGListFragmentRequestKey", kotlin.collections.MapsKt.mapOf(new Pair("DeleteMode", Boolean.FALSE)));
                    // Dropping the stored cancelable, then leaving selection mode, clearing the
                    // ids and refreshing, puts the list back to normal display.
                    ngListFragment.cancelable = null;
                    NgAdapter ngAdapter = ngListFragment.ngAdapter;
                    if (ngAdapter != null) {
                        ngAdapter.selectionMode = false;
                        ngAdapter.selectedIds.clear();
                        ngAdapter.refresh();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("ngAdapter");
                    throw null;
                }
            default:
                {
                    NgThreadListFragment ngThreadListFragment = (NgThreadListFragment) this.target;
                    // Same teardown as kind 18, but with the thread list request key and adapter.
                    FragmentResults.setFragmentResult(ngThreadListFragment, "NGThreadListFragmentRequestKey", kotlin.collections.MapsKt.mapOf(new Pair("DeleteMode", Boolean.FALSE)));
                    ngThreadListFragment.cancelable = null;
                    NgListAdapter ngListAdapter = ngThreadListFragment.ngThreadAdapter;
                    if (ngListAdapter != null) {
                        ngListAdapter.selectionMode = false;
                        ngListAdapter.selectedIds.clear();
                        ngListAdapter.refresh();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("ngThreadAdapter");
                    throw null;
                }
        }
    }

    @Override // actionmode.ActionModeCallback
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Both kinds return false, which tells the action mode the menu was not changed.
        switch (this.kind) {
            case 18:
                return false;
            default:
                return false;
        }
    }

    @Override // actionmode.ActionModeCallback
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        switch (this.kind) {
            case 18:
                {
                    NgListFragment ngListFragment = (NgListFragment) this.target;
                    Intrinsics.checkNotNullParameter(menuItem, "item");
                    // Only the delete item does work: it passes a RemoveNgRulesJob built from the
                    // view model and the adapter's selected-id set to m6.x_2.o. The method still
                    // returns true for every item, so any click is consumed, and the action mode
                    // is not finished here.
                    if (menuItem.getItemId() == R.id.menu_ng_delete) {
                        NgListViewModel ngListViewModel = (NgListViewModel) ngListFragment.viewModel.getValue();
                        NgAdapter ngAdapter = ngListFragment.ngAdapter;
                        if (ngAdapter != null) {
                            LinkedHashSet selectedIds = ngAdapter.selectedIds;
                            Intrinsics.checkNotNullParameter(selectedIds, "ids");
                            m6.x_2.o(r0.b0.f(ngListViewModel), null, null, new RemoveNgRulesJob(ngListViewModel, selectedIds, null), 3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ngAdapter");
                            throw null;
                        }
                    }
                    return true;
                }
            default:
                {
                    NgThreadListFragment ngThreadListFragment = (NgThreadListFragment) this.target;
                    Intrinsics.checkNotNullParameter(menuItem, "item");
                    // The thread variant passes a RemoveSelectedNgJob built from NgListViewModel2
                    // and the thread adapter's selected ids in the same way.
                    if (menuItem.getItemId() == R.id.menu_ng_delete) {
                        NgListViewModel2 ngListViewModel2 = (NgListViewModel2) ngThreadListFragment.viewModel.getValue();
                        NgListAdapter ngListAdapter = ngThreadListFragment.ngThreadAdapter;
                        if (ngListAdapter != null) {
                            LinkedHashSet selectedIds = ngListAdapter.selectedIds;
                            Intrinsics.checkNotNullParameter(selectedIds, "ids");
                            m6.x_2.o(r0.b0.f(ngListViewModel2), null, null, new RemoveSelectedNgJob(ngListViewModel2, selectedIds, null), 3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ngThreadAdapter");
                            throw null;
                        }
                    }
                    return true;
                }
        }
    }

    @Override
    public void onSelectionChanged(Set set) {
        switch (this.kind) {
            default:
                // Every kind only null-checks the set and otherwise ignores selection changes.
                Intrinsics.checkNotNullParameter(set, "selectedItems");
                return;
        }
    }

    @Override
    public void onScrolled(int state) {
    }

    @Override
    public boolean isReady() {
        // The result is true only when canScroll() returns true and the scale is not exactly 1.0f. The
        // exact float comparison counts any scale other than 1.0f, however close, as not at rest.
        ImageFragment imageFragment = (ImageFragment) this.target;
        ImageViewTouch imageViewTouch = imageFragment.imageView;
        // The image view must be set before isReady is called, in both places it is read.
        if (imageViewTouch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mImageView");
            throw null;
        } else if (imageViewTouch.canScroll()) {
            ImageViewTouch imageViewTouch2 = imageFragment.imageView;
            if (imageViewTouch2 != null) {
                return imageViewTouch2.getScale() != 1.0f;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mImageView");
            throw null;
        } else {
            return false;
        }
    }

    @Override
    public void onOffsetChanged(int position, float offset) {
    }

    @Override // app.thread3.ThreadListListener
    public void openBoard(BoardURL boardURL) {
        // Kind 9 null-checks and ignores board opens. Kind 11 opens from ThreadFragment2, and any
        // other kind from ThreadListFragment2, through that fragment's navigator.
        switch (this.kind) {
            case 9:
                Intrinsics.checkNotNullParameter(boardURL, "boardURL");
                return;
            case 11:
                {
                    Intrinsics.checkNotNullParameter(boardURL, "boardURL");
                    ThreadFragment2 threadFragment2 = (ThreadFragment2) this.target;
                    threadFragment2.getNavigator().openBoard(threadFragment2.requireActivity(), ColorRes.getActivityComponent(threadFragment2), boardURL);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(boardURL, "boardURL");
                    ThreadListFragment2 threadListFragment2 = (ThreadListFragment2) this.target;
                    threadListFragment2.getNavigator().openBoard(threadListFragment2.requireActivity(), ColorRes.getActivityComponent(threadListFragment2), boardURL);
                    return;
                }
        }
    }

    @Override // app.thread3.ThreadListListener
    public void openThread(ThreadURL threadURL) {
        // Kind 9 opens threads from ThreadFragment. The fourth argument to openThread is null in
        // all branches.
        switch (this.kind) {
            case 9:
                {
                    Intrinsics.checkNotNullParameter(threadURL, "threadURL");
                    ThreadFragment threadFragment = (ThreadFragment) this.target;
                    threadFragment.getNavigator().openThread(threadFragment.requireActivity(), ColorRes.getActivityComponent(threadFragment), threadURL, null);
                    return;
                }
            case 11:
                {
                    Intrinsics.checkNotNullParameter(threadURL, "threadURL");
                    ThreadFragment2 threadFragment2 = (ThreadFragment2) this.target;
                    threadFragment2.getNavigator().openThread(threadFragment2.requireActivity(), ColorRes.getActivityComponent(threadFragment2), threadURL, null);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(threadURL, "threadURL");
                    ThreadListFragment2 threadListFragment2 = (ThreadListFragment2) this.target;
                    threadListFragment2.getNavigator().openThread(threadListFragment2.requireActivity(), ColorRes.getActivityComponent(threadListFragment2), threadURL, null);
                    return;
                }
        }
    }

    @Override // app.thread3.ThreadListListener
    public void addBoardBookmark(BoardURL boardURL) {
        switch (this.kind) {
            // Kind 9 accepts the URL but adds no board bookmark.
            case 9:
                Intrinsics.checkNotNullParameter(boardURL, "boardURL");
                return;
            case 11:
                {
                    Intrinsics.checkNotNullParameter(boardURL, "boardURL");
                    ThreadFragment2 threadFragment2 = (ThreadFragment2) this.target;
                    // A board draft is built from the navigator's session id and the URL, then
                    // given to the activity component's c method.
                    w0.D_2 activityComponent2 = ColorRes.getActivityComponent(threadFragment2);
                    DraftFactory companion2 = DraftArgs.Companion;
                    UUID uuid2 = threadFragment2.getNavigator().sessionId;
                    companion2.getClass();
                    activityComponent2.c(DraftFactory.createBoardDraft(uuid2, boardURL));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(boardURL, "boardURL");
                    ThreadListFragment2 threadListFragment2 = (ThreadListFragment2) this.target;
                    w0.D_2 activityComponent = ColorRes.getActivityComponent(threadListFragment2);
                    DraftFactory companion = DraftArgs.Companion;
                    UUID uuid = threadListFragment2.getNavigator().sessionId;
                    companion.getClass();
                    activityComponent.c(DraftFactory.createBoardDraft(uuid, boardURL));
                    return;
                }
        }
    }

    @Override // app.thread3.ThreadListListener
    public void addThreadBookmark(ThreadURL threadURL, String title) {
        switch (this.kind) {
            // Kind 9 adds the thread draft without an isAdded check. Kinds 11 and default skip the
            // bookmark while their fragment is detached.
            case 9:
                {
                    Intrinsics.checkNotNullParameter(threadURL, "threadURL");
                    Intrinsics.checkNotNullParameter(title, "title");
                    ThreadFragment threadFragment = (ThreadFragment) this.target;
                    ColorRes.getActivityComponent(threadFragment).c(DraftFactory.createThreadDraft(DraftArgs.Companion, threadFragment.getNavigator().sessionId, threadURL, title));
                    return;
                }
            case 11:
                {
                    Intrinsics.checkNotNullParameter(threadURL, "threadURL");
                    Intrinsics.checkNotNullParameter(title, "title");
                    ThreadFragment2 threadFragment2 = (ThreadFragment2) this.target;
                    if (threadFragment2.isAdded()) {
                        ColorRes.getActivityComponent(threadFragment2).c(DraftFactory.createThreadDraft(DraftArgs.Companion, threadFragment2.getNavigator().sessionId, threadURL, title));
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(threadURL, "threadURL");
                    Intrinsics.checkNotNullParameter(title, "title");
                    ThreadListFragment2 threadListFragment2 = (ThreadListFragment2) this.target;
                    if (threadListFragment2.isAdded()) {
                        ColorRes.getActivityComponent(threadListFragment2).c(DraftFactory.createThreadDraft(DraftArgs.Companion, threadListFragment2.getNavigator().sessionId, threadURL, title));
                    }
                    return;
                }
        }
    }
}
