/*
 * Screen for one board. It resolves the board URL from the launch intent or saved state and
 * rejects URLs the parser does not accept. It then binds a drawer layout with a gesture overlay,
 * toolbar and navigation menu, and hands the URL to ThreadFormStateViewModel. The URL the view
 * model holds then drives the start arguments of the navigation graph, and onSaveInstanceState
 * saves it back. navigationManager must be injected through injectOnce before onCreate, because
 * onCreate reads the current entry id from it first. drawerToggle is created in onCreate and is
 * required by onConfigurationChanged and onPostCreate.
 */
package jp.quavomex.ui.board;

import A4.ViewModelLazy;

import androidx.viewbinding.ViewBindings;

import a.OnBackPressedDispatcherKt;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.ThemedActivity;

import app.shared.BoardBinding;
import app.shared.l_2;

import board.BoardActivityCompanion;
import board.BoardActivityInjector;
import app.board.ui.BoardActivityMenuHandler;
import app.board.ui.BoardActivityProvider;
import app.board.ui.BoardBackPressHandler;
import app.board.ui.BoardActivityBinder;
import app.board.ui.AlwaysFalseValue;
import app.board.ui.ThreadFormStateViewModel;
import app.board.ui.ThreadListFragmentArgs;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import app.board.data.BoardRepository;

import app.navigation2.ViewModelComponent;

import app.dispatch.ActionDispatcher2;

import app.board.mapping.SuspendFlowWrapper;

import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionSet;

import h.ActionBarDrawerToggle;

import i6.StringsKt__StringsKt;

import java.io.Serializable;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;
import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardID;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.thread.Title;

import app.menu.ActionClickListener;
import app.menu.ActivityRunnable;

import app.navigation.NavigationHistory;

import app.flow.coroutines.StateFlowImpl;
import app.flow.coroutines.V_2;

import app.bbs.url.BoardUrlParser;
import app.bbs.url.ShitarabaServer;

import app.binding.flow.AppUtilKt;

import androidx.navigation.NavController;

public final class BoardActivity extends ThemedActivity {

    public static final BoardActivityCompanion Companion = new BoardActivityCompanion();
    /**
     * Created in onCreate once the layout is bound. onConfigurationChanged and onPostCreate throw
     * UninitializedPropertyAccessException while it is still null.
     */
    public ActionBarDrawerToggle drawerToggle;
    public boolean injected2;
    public final ViewModelLazy boardViewModelLazy;
    /**
     * Current navigation entry id, taken at the start of onCreate and passed to the navigation
     * graph as the "uuid" argument.
     */
    public UUID uuid;
    public BoardBinding binding;
    /**
     * Filled by injectOnce; read only through getNavigationHistory, which throws while it is null.
     */
    public NavigationHistory navigationManager;
    /**
     * Resolves the NavController lazily on first getNavController call, after the layout holding
     * the navigation host exists.
     */
    public final l_2 stateLazy;

    public BoardActivity() {
        this.injected2 = false;
        ActivityRunnable callback = new ActivityRunnable(this, 9);
        addOnContextAvailableListener(callback);
        this.stateLazy = AppUtilKt.lazyNavController(this);

        BoardActivityProvider factoryProducer = new BoardActivityProvider(this, 0);
        BoardActivityProvider storeProducer = new BoardActivityProvider(this, 1);
        BoardActivityProvider extrasProducer = new BoardActivityProvider(this, 2);
        // Resolved on the first getBoardViewModel call. The three BoardActivityProvider instances
        // differ only by their index argument, 0, 1 and 2.
        this.boardViewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ThreadFormStateViewModel.class),
                storeProducer,
                factoryProducer,
                extrasProducer
        );
    }

    public final NavController getNavController() {
        return (NavController) this.stateLazy.getValue();
    }

    public final NavigationHistory getNavigationHistory() {
        NavigationHistory navigationHistory = this.navigationManager;
        if (navigationHistory != null) {
            return navigationHistory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigationManager");
        // Unreachable after the throwing helper above; it only satisfies the compiler's return
        // check.
        throw null;
    }

    public final ThreadFormStateViewModel getBoardViewModel() {
        return (ThreadFormStateViewModel) this.boardViewModelLazy.getValue();
    }

    @Override
    public final void finish() {
        super.finish();
        // The transition is overridden right after the base finish so that the closing animation
        // of this screen is replaced.
        overridePendingTransition(2130772004, 2130772007);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        ActionBarDrawerToggle actionBarDrawerToggle = this.drawerToggle;
        if (actionBarDrawerToggle != null) {
            // The toggle's drawer indicator is refreshed after the new configuration is applied,
            // so it stays in step with the drawer state.
            actionBarDrawerToggle.onConfigurationChanged(newConfig);
            actionBarDrawerToggle.syncState();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs navigationManager already injected; otherwise getNavigationHistory throws before
        // any layout is set.
        this.uuid = getNavigationHistory().getCurrentEntryId();
        // The URL comes from the intent's data string first, then from the "boardURL" key of saved
        // state, then from the "boardURL" intent extra. If all three are null, an
        // IllegalStateException stops the screen.
        String boardUrl = getIntent().getDataString();
        if (boardUrl == null) {
            boardUrl = savedInstanceState != null ? savedInstanceState.getString("boardURL") : null;
            if (boardUrl == null) {
                Bundle extras = getIntent().getExtras();
                boardUrl = extras != null ? extras.getString("boardURL") : null;
                if (boardUrl == null) {
                    throw new IllegalStateException("board url is required.");
                }
            }
        }
        if (!BoardUrlParser.isBoardUrl(boardUrl)) {
            // A URL that BoardUrlParser rejects shows a short toast and closes the screen before
            // any view is inflated.
            Toast.makeText(this, 2131951850, 0).show();
            finish();
        } else {
            LayoutInflater inflater = getLayoutInflater();
            View inflatedView = inflater.inflate(2131558429, null, false);
            // idAppBar always holds the id being looked up, so the throw at the end names the
            // first child view that is missing.
            int idAppBar = 2131362005;
            if (((AppBarLayout) ViewBindings.findChildViewById(inflatedView, idAppBar)) != null) {
                idAppBar = 2131362091;
                DirectionGestureOverlayView overlay = (DirectionGestureOverlayView) ViewBindings.findChildViewById(inflatedView, idAppBar);
                if (overlay != null) {
                    // The root is the DrawerLayout itself, passed to the binding both as root and
                    // as the drawer.
                    DrawerLayout drawerLayout = (DrawerLayout) inflatedView;
                    idAppBar = 2131362371;
                    // The fragment container is only checked for presence and is not kept in the
                    // binding.
                    if (((FragmentContainerView) ViewBindings.findChildViewById(inflatedView, idAppBar)) != null) {
                        idAppBar = 2131362412;
                        NavigationView nav = (NavigationView) ViewBindings.findChildViewById(inflatedView, idAppBar);
                        if (nav != null) {
                            idAppBar = 2131362695;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflatedView, idAppBar);
                            if (toolbar != null) {
                                idAppBar = 2131362696;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(inflatedView, idAppBar);
                                if (titleView != null) {
                                    this.binding = new BoardBinding(drawerLayout, overlay, drawerLayout, toolbar, titleView);
                                    setContentView(drawerLayout);

                                    ThreadFormStateViewModel vm = getBoardViewModel();
                                    BoardURL parsedUrl = BoardUrlParser.parseBoardUrl(boardUrl);
                                    ShitarabaServer server = parsedUrl.server;
                                    BBS bbs = server.bbs;
                                    ShitarabaServer server2 = parsedUrl.server;
                                    // Boards opened through an "itest" host are mapped back to their regular server.
                                    if ((bbs == BBS.Net5ch || bbs == BBS.Pink) && Intrinsics.areEqual((String) O5.j_2.Q(StringsKt__StringsKt.split(server2.host, new char[]{'.'})), "itest")) {
                                        BoardRepository boardRepository = vm.boardRepository;
                                        BoardID boardIDFromURL = parsedUrl.toBoardID();
                                        boardRepository.getClass();
                                        // findBoard may return null. In that case parsedUrl is
                                        // kept as parsed; otherwise only the server is replaced
                                        // and the board address is reused.
                                        ShitarabaServer server1 = BoardRepository.findBoard(boardIDFromURL);
                                        if (server1 != null) {
                                            String address = parsedUrl.boardAddress;
                                            parsedUrl = new BoardURL(server1, address);
                                        }
                                    }
                                    StateFlowImpl stateFlow = vm.mutableState;
                                    stateFlow.getClass();
                                    // Hands the resolved URL to the view model's mutableState. The
                                    // code below and onSaveInstanceState read the board URL back
                                    // from that same state.
                                    stateFlow.n(null, parsedUrl);

                                    BoardBinding b = this.binding;
                                    Intrinsics.checkNotNull(b);
                                    ((TextView) b.titleView).setOnClickListener(new ActionClickListener(8, this));

                                    BoardBinding b2 = this.binding;
                                    Intrinsics.checkNotNull(b2);
                                    DirectionGestureOverlayView gestureOverlay = (DirectionGestureOverlayView) b2.gestureOverlay;
                                    GestureActionSet.Companion.getClass();
                                    // The overlay gets every GestureAction except GoToBoard,
                                    // SearchNextThread and Delete. With N enum constants, the set
                                    // therefore holds N minus 3 actions.
                                    EnumSet allActions = EnumSet.allOf(GestureAction.class);
                                    Intrinsics.checkNotNullExpressionValue(allActions, "allOf(...)");
                                    GestureAction[] excluded = {GestureAction.GoToBoard, GestureAction.SearchNextThread, GestureAction.Delete};
                                    // Copying leaves allActions untouched while the three
                                    // exclusions are removed from the copy.
                                    EnumSet set = EnumSet.copyOf((Collection) allActions);
                                    for (GestureAction action : excluded) {
                                        set.remove(action);
                                    }
                                    Intrinsics.checkNotNull(set);
                                    gestureOverlay.setGestureActions(new GestureActionSet(set));
                                    // A finished gesture is routed to the same
                                    // BoardActivityMenuHandler type that handles drawer menu
                                    // items.
                                    gestureOverlay.setGestureCompleteListener(new BoardActivityMenuHandler(this));

                                    BoardBinding b3 = this.binding;
                                    Intrinsics.checkNotNull(b3);
                                    // The toolbar must be the support action bar before the toggle
                                    // is built on it, so the toggle's indicator appears in that
                                    // toolbar.
                                    setSupportActionBar((MaterialToolbar) b3.toolbar);
                                    BoardBinding b4 = this.binding;
                                    Intrinsics.checkNotNull(b4);
                                    DrawerLayout toggleDrawer = (DrawerLayout) b4.drawerLayout;
                                    BoardBinding b5 = this.binding;
                                    Intrinsics.checkNotNull(b5);
                                    this.drawerToggle = new ActionBarDrawerToggle(this, toggleDrawer, (MaterialToolbar) b5.toolbar);
                                    BoardBinding b6 = this.binding;
                                    Intrinsics.checkNotNull(b6);
                                    DrawerLayout drawerLayout2 = (DrawerLayout) b6.drawerLayout;
                                    ActionBarDrawerToggle drawerToggle = this.drawerToggle;
                                    if (drawerToggle != null) {
                                        // Registered as a drawer listener so that the toggle's
                                        // indicator follows the drawer as it opens and closes.
                                        drawerLayout2.addDrawerListener(drawerToggle);
                                        // Looks up the same NavigationView id already checked for
                                        // the binding above.
                                        NavigationView navigationView = (NavigationView) findViewById(2131362412);
                                        Menu menu = navigationView.getMenu();
                                        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                                        // Each server menu item is shown only when the thread
                                        // repository supports that BBS. For example, if
                                        // supportedBbs returns only Net5ch, the SC, Open and
                                        // Shitaraba items are hidden.
                                        Set bbss = getBoardViewModel().threadRepository.supportedBbs();
                                        menu.findItem(2131362535).setVisible(bbss.contains(BBS.Net5ch));
                                        menu.findItem(2131362198).setVisible(bbss.contains(BBS.SC));
                                        menu.findItem(2131362199).setVisible(bbss.contains(BBS.Open));
                                        menu.findItem(2131362200).setVisible(bbss.contains(BBS.Shitraba));
                                        BoardActivityMenuHandler menuHandler = new BoardActivityMenuHandler(this);
                                        // The listener always returns true, so every item counts
                                        // as handled whatever the handler does with it.
                                        navigationView.setNavigationItemSelectedListener(item -> { menuHandler.onMenuItemClick(item); return true; });

                                        V_2 formState = getBoardViewModel().formState;
                                        // Form state and thread list state are each collected with
                                        // this activity as lifecycle owner. They go to
                                        // BoardActivityBinder with index 0 and 1 respectively.
                                        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(formState, 16), this, new BoardActivityBinder(this, 0));

                                        V_2 threadListState = getBoardViewModel().threadListState;
                                        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(threadListState, 16), this, new BoardActivityBinder(this, 1));

                                        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
                                        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
                                        // The back callback is owned by this activity, so it is
                                        // removed when the activity's lifecycle is destroyed.
                                        OnBackPressedDispatcherKt.addCallback$default(dispatcher, this, new BoardBackPressHandler(this, 0), 2);

                                        ActionDispatcher2 callback = new ActionDispatcher2(11, this);
                                        o_3.a(callback);
                                        // If no board URL is held in state, no navigation graph is
                                        // set and the screen goes on without one.
                                        BoardURL boardURL = (BoardURL) getBoardViewModel().mutableState.getValue();
                                        if (boardURL != null) {
                                            NavController stateHolder = getNavController();
                                            UUID uuid = this.uuid;
                                            if (uuid != null) {
                                                String url2 = boardURL.getBoardUrl();
                                                Bundle extras2 = getIntent().getExtras();
                                                // The optional next-thread title is read from the
                                                // "NextThreadTitle" extra as a serialized Title. It
                                                // is null when there are no extras or no such entry.
                                                Title title = extras2 != null ? (Title) AppUtilKt.getSerializableCompat(extras2, "NextThreadTitle", Title.class) : null;
                                                String valueOf = title != null ? title.value : null;
                                                new ThreadListFragmentArgs(uuid, url2, valueOf);
                                                Bundle bundle = new Bundle();
                                                // UUID implements Serializable and not Parcelable,
                                                // so the uuid goes into the bundle through
                                                // putSerializable.
                                                if (Parcelable.class.isAssignableFrom(UUID.class)) {
                                                    bundle.putParcelable("uuid", (Parcelable) (Object) uuid);
                                                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                                                    bundle.putSerializable("uuid", uuid);
                                                } else {
                                                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                                                }
                                                // The graph's start arguments use the keys "uuid",
                                                // "boardURL" and "nextThreadTitle".
                                                // "nextThreadTitle" is null when no next title was
                                                // passed.
                                                bundle.putString("boardURL", url2);
                                                if (Parcelable.class.isAssignableFrom(Title.class)) {
                                                    bundle.putParcelable("nextThreadTitle", (Parcelable) (Object) (valueOf != null ? new Title(valueOf) : null));
                                                } else if (Serializable.class.isAssignableFrom(Title.class)) {
                                                    // Title implements Serializable and not Parcelable,
                                                    // so this branch stores the title, rewrapped from
                                                    // its string value.
                                                    bundle.putSerializable("nextThreadTitle", valueOf != null ? new Title(valueOf) : null);
                                                }
                                                // The bundle becomes the start arguments of the
                                                // navigation graph set on the NavController.
                                                stateHolder.setGraph(2131755010, bundle);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("uuid");
                                                throw null;
                                            }
                                        }

                                        BoardBinding b7 = this.binding;
                                        Intrinsics.checkNotNull(b7);
                                        MaterialToolbar toolbar2 = (MaterialToolbar) b7.toolbar;
                                        NavController stateHolder2 = getNavController();
                                        // A set holding one top-level destination id is copied
                                        // into a HashSet. It is combined with the drawer layout
                                        // and an AlwaysFalseValue into the configuration used to
                                        // connect the toolbar with the NavController.
                                        Set topLevelIds = I2.a_2.setOf(2131362679);
                                        BoardBinding b8 = this.binding;
                                        Intrinsics.checkNotNull(b8);
                                        DrawerLayout navDrawerLayout = (DrawerLayout) b8.drawerLayout;
                                        Set configIds = new HashSet();
                                        configIds.addAll(topLevelIds);
                                        AlwaysFalseValue fallbackListener = new AlwaysFalseValue();
                                        A0.c_2 config = new A0.c_2(configIds, navDrawerLayout, fallbackListener, 0);
                                        I2.a_2.setupWithNavController(toolbar2, stateHolder2, config);

                                        // A fragment result under "request_board_deleted" is
                                        // handled by BoardBackPressHandler with index 1.
                                        AppUtilKt.setResultListener(this, "request_board_deleted", new BoardBackPressHandler(this, 1));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
                                    throw null;
                                }
                                idAppBar = 2131362696;
                            } else {
                                idAppBar = 2131362695;
                            }
                        }
                    }
                }
            }
            // Reached only when a required child view is missing. The NullPointerException names
            // the resource recorded in idAppBar.
            String missingId = inflatedView.getResources().getResourceName(idAppBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ActionBarDrawerToggle actionBarDrawerToggle = this.drawerToggle;
        if (actionBarDrawerToggle != null) {
            // Syncing after restore puts the toggle's indicator in line with the drawer state
            // restored from savedInstanceState.
            actionBarDrawerToggle.syncState();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
            throw null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        BoardURL boardURL = (BoardURL) getBoardViewModel().mutableState.getValue();
        if (boardURL != null) {
            // Saved under the same "boardURL" key that onCreate reads from savedInstanceState when
            // the intent carries no data string. Nothing is saved while the state is still null.
            outState.putString("boardURL", boardURL.getBoardUrl());
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Returns whether the NavController could move up a level.
        return getNavController().navigateUp();
    }

    @Override
    public final void injectOnce() {
        // injected2 makes repeated calls do nothing, so the NavigationHistory is fetched from the
        // component only once.
        if (this.injected2) {
            return;
        }
        this.injected2 = true;
        // The component is cast to the injector interface, and the NavigationHistory comes from
        // its module's clientProvider.
        this.navigationManager = (NavigationHistory) ((ViewModelComponent) (BoardActivityInjector) generatedComponent()).module.clientProvider.get();
    }
}
