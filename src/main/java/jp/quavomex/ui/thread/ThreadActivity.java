/*
 * Hosts one thread screen. It resolves a thread URL from intent data, saved state or extras, may
 * replace the URL's server and board, builds the drawer, toolbar and gesture overlay, and sets a
 * navigation graph whose arguments are the UUID, URL and response number. ThreadViewModel2
 * supplies repositories, preferences and a state flow, and ThreadViewModel supplies the title
 * LiveData. navigationManager is set only by injectOnce, and onCreate reads it first, throwing if
 * it is still unset. onResume subscribes to ThreadNotFoundException events and onPause disposes
 * them; onDestroy runs a repository task for the thread only when the activity is finishing.
 */
package jp.quavomex.ui.thread;

import app.ui.views.ViewModelLazy;

import app.menu.ActionClickListener;
import app.menu.ActivityRunnable;
import app.menu.DispatchingUiCallback;

import app.dispatch.ActionDispatcher;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ForwardingHolder;

import functions.IndexedFunction;

import app.thread.ui.ConstantSupplier;
import app.thread.ui.ThreadActivityCompanion;
import app.thread.ui.ThreadActivityHandler;
import app.thread.ui.ThreadActivityProvider;
import app.thread.ui.ThreadEvent2;
import app.thread.ui.ThreadMenuHandler;
import app.thread.ui.ThreadViewModel;
import app.thread.ui.ThreadViewModel2;
import app.thread.ui.ResponseListFragmentArgs;

import app.responselist.MultiCallback;
import app.responselist.ThreadUrlFunction;

import app.binding.flow.AppUtilKt;

import app.navigation.NavigationHistory;

import app.board.data.BoardRepository;
import app.board.data.ThreadRepository;

import collections.CollectionUtils;

import app.bbs.url.Address;
import app.bbs.url.ShitarabaServer;

import store.ThreadStore;

import threads.BoardNames;
import app.thread2.ThreadID;
import app.thread2.ThreadURLs;

import rx.SingleStep;

import android.content.Context;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import jp.quavomex.App;
import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;
import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardID;
import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import app.shared.l_2;
import app.board.data.AppPreferences;

import schedulers.BackgroundSchedulers;

import app.ui.ThemedActivity;

import app.flow.coroutines.ReadOnlyStateFlow;

import r0.K_2;

import androidx.navigation.NavController;

import app.navigation2.AppResolver;
import app.navigation2.ViewModelComponent;

import app.board.mapping.SuspendFlowWrapper;

import text.StringUtils;

import activity.CloseableUtils;

import app.strings.BundleStringFormatter;

import preferences.PreferenceNameResolver;

import I2.a_2;

import A0.c_2;

import disposables.DisposableBag;

import bindings.CoroutineAwait;

import drawer.DrawerToggle;

import tasks.RepositoryTask;

import blocking.BlockingTask;

import events.EventBus;
import events.EventBusProvider;

import reactive.SingleSource;
import reactive.TaskScheduler;

import mainthread.MainThreadScheduler;

import rxchecks.RxChecks;

import errors.ErrorHandler;

import observers.CallbackObserver;

public final class ThreadActivity extends ThemedActivity {
    public static final ThreadActivityCompanion Companion = new ThreadActivityCompanion();
    /**
     * Holds the views found in onCreate (toolbar, drawer, navigation view, gesture overlay and
     * title); it is unset until every view is found.
     */
    public ViewModelLazy binding;
    /**
     * Created in onCreate; onConfigurationChanged and onPostCreate throw if they run before it is
     * set.
     */
    public DrawerToggle drawerToggle;
    /**
     * The URL after server resolution; it stays null when onCreate rejects the URL, and onDestroy
     * checks for that.
     */
    public ThreadURL threadURL;
    /**
     * The current entry id from navigationManager, passed as the "uuid" argument of the navigation
     * graph.
     */
    public UUID uuid;
    public NavigationHistory navigationManager;
    /**
     * Guards injectOnce so navigationManager is assigned only once.
     */
    public boolean injected = false;
    public final l_2 mainViewModelLazy$delegate;
    /**
     * Filled in onResume and cleared in onPause, so each subscription lasts from one resume until
     * the next pause.
     */
    public final DisposableBag disposables;
    public final ViewModelLazy threadViewModel;
    public final ViewModelLazy responseViewModel;

    public ThreadActivity() {
        // Registered in the constructor so that it runs when ComponentActivity makes a context
        // available, which happens inside super.onCreate, before anything reads navigationManager.
        addOnContextAvailableListener(new ActivityRunnable(this, 4));
        this.mainViewModelLazy$delegate = AppUtilKt.wrap(this);
        this.disposables = new DisposableBag(0);
        ThreadActivityProvider storeSupplier = new ThreadActivityProvider(this, 0);
        // ThreadViewModel2 is resolved through three ThreadActivityProvider lambdas over this
        // activity, indexed 0 to 2.
        this.threadViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ThreadViewModel2.class), new ThreadActivityProvider(this, 1), storeSupplier, new ThreadActivityProvider(this, 2));
        ActionDispatcher creationFactory = new ActionDispatcher(4, this);
        // ThreadViewModel uses an ActionDispatcher over this activity in place of one of the
        // providers.
        this.responseViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ThreadViewModel.class), new ThreadActivityProvider(this, 3), creationFactory, new ThreadActivityProvider(this, 4));
    }

    public final NavController getMainViewModel() {
        return (NavController) this.mainViewModelLazy$delegate.getValue();
    }

    public final NavigationHistory getNavigationManager() {
        // Throws UninitializedPropertyAccessException if injectOnce has not yet assigned the
        // field.
        NavigationHistory currentEntryId = this.navigationManager;
        if (currentEntryId != null) {
            return currentEntryId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigationManager");
        throw null;
    }

    @Override
    public final void finish() {
        super.finish();
        // The custom transition is applied each time the activity finishes, including the early
        // finish for an invalid URL.
        overridePendingTransition(2130772004, 2130772007);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        DrawerToggle toggle = this.drawerToggle;
        if (toggle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
            throw null;
        }
        // The toggle is told about the new configuration and then resynced so its indicator
        // matches the new state.
        toggle.onConfigurationChanged(newConfig);
        toggle.syncState();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs injection already done, because getNavigationManager throws otherwise.
        this.uuid = getNavigationManager().getCurrentEntryId();
        // Lookup order is intent data, then the "threadURL" key in saved state, then the
        // "threadURL" extra; if all three are null, an IllegalStateException stops creation.
        String threadUrl = getIntent().getDataString();
        if (threadUrl == null) {
            if (savedInstanceState != null) {
                threadUrl = savedInstanceState.getString("threadURL");
            } else {
                threadUrl = null;
            }
            if (threadUrl == null) {
                BaseBundle extras = getIntent().getExtras();
                if (extras != null) {
                    threadUrl = extras.getString("threadURL");
                } else {
                    threadUrl = null;
                }
                if (threadUrl == null) {
                    throw new IllegalStateException("thread url is required.");
                }
            }
        }
        // An invalid URL shows a toast, reports an IllegalArgumentException holding the URL, and
        // finishes; threadURL stays null.
        if (!ThreadURLs.isValidThreadUrl(threadUrl)) {
            Toast.makeText(this, 2131951850, 0).show();
            AppUtilKt.reportError(new IllegalArgumentException(threadUrl));
            finish();
            return;
        }
        ViewModelLazy threadViewModelLazy = this.threadViewModel;
        ThreadViewModel2 viewModel = (ThreadViewModel2) threadViewModelLazy.getValue();
        BoardRepository boardRepository = viewModel.threadRepository;
        ThreadURL threadURL = ThreadURLs.parseThreadURL(threadUrl);
        ShitarabaServer currentServer = threadURL.server;
        BBS bbs = currentServer.bbs;
        // BBS.Net5ch is used three times: in the host check, as the board type when a name is
        // taken from the title, and for one drawer item's visibility.
        BBS board = BBS.Net5ch;
        // Maps itest hosts, or with storm_plus the thread's own board, to the matching server.
        resolveServer: {
            // Matches only when the server's bbs is Net5ch or Pink and the first dot-separated
            // label of the host is exactly "itest".
            if ((bbs == board || bbs == BBS.Pink) && Intrinsics.areEqual((String) CollectionUtils.firstOrNull(StringUtils.split(currentServer.host, new char[]{'.'})), "itest")) {
                BoardID boardID = threadURL.toThreadID().boardID;
                boardRepository.getClass();
                // When a server is found for the thread's board, it replaces the URL's server and
                // the break skips the storm_plus step; a null result falls through to that step.
                ShitarabaServer host = BoardRepository.findBoard(boardID);
                if (host != null) {
                    threadURL = threadURL.withServer(host);
                    break resolveServer;
                }
            }
            // Runs only when the "storm_plus" preference is 1 (default 0) and isInList() holds for
            // the URL.
            if (viewModel.postRepository.preferences.getInt("storm_plus", 0) == 1 && threadURL.isInList()) {
                ThreadRepository threadRepository = viewModel.userRepository;
                ThreadID threadID = threadURL.toThreadID();
                threadRepository.getClass();
                // A null title, an unknown boardAddress, a null name from BoardNames.fromTitle or
                // a null server each leave the URL unchanged; only when all four are present are
                // the server and board both replaced.
                String threadTitle = ThreadRepository.getThreadTitle(threadID);
                if (threadTitle != null && Address.findByName(threadURL.boardAddress) != null) {
                    String boardName = BoardNames.fromTitle(threadTitle);
                    if (boardName != null) {
                        // The new board id always uses BBS.Net5ch, whatever bbs the URL had.
                        BoardID boardID2 = new BoardID(boardName, board);
                        boardRepository.getClass();
                        ShitarabaServer server = BoardRepository.findBoard(boardID2);
                        if (server != null) {
                            threadURL = threadURL.withServerAndBoard(server, boardName);
                        }
                    }
                }
            }
        }
        // From here on, every use of threadURL sees the resolved URL, including the saved state
        // and the graph arguments.
        this.threadURL = threadURL;
        View view = getLayoutInflater().inflate(2131558443, null, false);
        // Tracks the id being looked up so the error at the end names the first missing view; the
        // else branches below set it for the later lookups.
        int missingId = 2131362005;
        if ((AppBarLayout) CoroutineAwait.findChildViewById(view, 2131362005) != null) {
            missingId = 2131362091;
            DirectionGestureOverlayView gestureOverlayView = (DirectionGestureOverlayView) CoroutineAwait.findChildViewById(view, 2131362091);
            if (gestureOverlayView != null) {
                // The layout root is the DrawerLayout itself.
                DrawerLayout layout = (DrawerLayout) view;
                NavigationView navigationView = (NavigationView) CoroutineAwait.findChildViewById(view, 2131362412);
                if (navigationView != null) {
                    MaterialToolbar toolbar = (MaterialToolbar) CoroutineAwait.findChildViewById(view, 2131362695);
                    if (toolbar != null) {
                        TextView titleView = (TextView) CoroutineAwait.findChildViewById(view, 2131362696);
                        if (titleView != null) {
                            ViewModelLazy viewBinding = new ViewModelLazy(0);
                            viewBinding.gestureOverlay = gestureOverlayView;
                            viewBinding.drawerLayout = layout;
                            viewBinding.navigationView = navigationView;
                            viewBinding.toolbar = toolbar;
                            viewBinding.titleView = titleView;
                            this.binding = viewBinding;
                            // The content view is set before setSupportActionBar, so the toolbar
                            // is already part of the window when it becomes the action bar.
                            setContentView(layout);
                            ViewModelLazy binding = this.binding;
                            // binding was just assigned, so this check and the ones after it in
                            // this method pass unless that assignment moves.
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            setSupportActionBar((MaterialToolbar) binding.toolbar);
                            ViewModelLazy binding2 = this.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) binding2.titleView).setOnClickListener(new ActionClickListener(4, this));
                            ViewModelLazy binding3 = this.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            DrawerLayout drawerLayout = (DrawerLayout) binding3.drawerLayout;
                            MaterialToolbar drawerToolbar = (MaterialToolbar) binding3.toolbar;
                            // The toggle is kept in the field for later configuration and
                            // post-create calls, and is also added as a drawer listener so it
                            // follows the drawer opening and closing.
                            DrawerToggle toggle = this.drawerToggle = new DrawerToggle(this, drawerLayout, drawerToolbar);
                            ViewModelLazy binding4 = this.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((DrawerLayout) binding4.drawerLayout).addDrawerListener(toggle);
                            ViewModelLazy binding5 = this.binding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Menu menu = ((NavigationView) binding5.navigationView).getMenu();
                            Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                            Context applicationContext = getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            // The enabled boards are read from the app's default shared
                            // preferences through AppPreferences.
                            Set resolvedBundleResources = new AppPreferences(applicationContext, applicationContext.getSharedPreferences(PreferenceNameResolver.defaultName(applicationContext), 0)).getEnabledBoards();
                            // This item is shown only when BBS.Net5ch is enabled; the next three
                            // are hidden when their BBS is absent and are otherwise left as
                            // inflated.
                            menu.findItem(2131362535).setVisible(resolvedBundleResources.contains(board));
                            if (!resolvedBundleResources.contains(BBS.SC)) {
                                menu.findItem(2131362198).setVisible(false);
                            }
                            if (!resolvedBundleResources.contains(BBS.Open)) {
                                menu.findItem(2131362199).setVisible(false);
                            }
                            if (!resolvedBundleResources.contains(BBS.Shitraba)) {
                                menu.findItem(2131362200).setVisible(false);
                            }
                            ViewModelLazy binding6 = this.binding;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The listener forwards each item to this handler and always returns
                            // true, so every selection counts as handled.
                            ThreadMenuHandler menuHandler = new ThreadMenuHandler(this);
                            ((NavigationView) binding6.navigationView).setNavigationItemSelectedListener(item -> { menuHandler.onMenuItemClick(item); return true; });
                            ViewModelLazy binding7 = this.binding;
                            if (binding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((DirectionGestureOverlayView) binding7.gestureOverlay).setGestureCompleteListener(new ThreadMenuHandler(this));
                            kotlinx.coroutines.flow.StateFlow siteFlow = ((ThreadViewModel2) threadViewModelLazy.getValue()).scope;
                            // The scope flow of ThreadViewModel2 is collected with this activity
                            // as lifecycle owner, and values go to a DispatchingUiCallback over
                            // this activity.
                            AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(siteFlow, 16), this, new DispatchingUiCallback(7, this));
                            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                            Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
                            CloseableUtils.addCallback(onBackPressedDispatcher, null, new ThreadActivityHandler(this, 1), 3);
                            K_2 titleData = ((ThreadViewModel) this.responseViewModel.getValue()).titleLiveData;
                            ThreadActivityHandler threadActivityHandler = new ThreadActivityHandler(this, 2);
                            // Title changes from ThreadViewModel reach ThreadActivityHandler 2
                            // through a ForwardingHolder, only while this activity is active as
                            // observer owner.
                            titleData.observe(this, new ForwardingHolder(threadActivityHandler, 2));
                            NavController mainViewModel = getMainViewModel();
                            UUID id = this.uuid;
                            if (id == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("uuid");
                                throw null;
                            }
                            ThreadURL threadURL2 = this.threadURL;
                            if (threadURL2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("threadURL");
                                throw null;
                            }
                            String url = threadURL2.getUrl();
                            // Defaults to 0 when the intent has no "responseNumber" extra.
                            int responseNumber = getIntent().getIntExtra("responseNumber", 0);
                            new ResponseListFragmentArgs(id, url, responseNumber);
                            Bundle arguments = new Bundle();
                            // UUID implements Serializable and not Parcelable, so putSerializable
                            // is the branch that runs.
                            if (Parcelable.class.isAssignableFrom(UUID.class)) {
                                arguments.putParcelable("uuid", (Parcelable) (Object) id);
                            } else {
                                if (!Serializable.class.isAssignableFrom(UUID.class)) {
                                    String message = UUID.class.getName()
                                            .concat(" must implement Parcelable or Serializable or must be an Enum.");
                                    throw new UnsupportedOperationException(message);
                                }
                                arguments.putSerializable("uuid", id);
                            }
                            arguments.putString("threadURL", url);
                            arguments.putInt("responseNumber", responseNumber);
                            // Setting the graph with these arguments gives its start destination
                            // the uuid, threadURL and responseNumber keys.
                            mainViewModel.setGraph(2131755035, arguments);
                            ViewModelLazy binding8 = this.binding;
                            if (binding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            MaterialToolbar materialToolbar = (MaterialToolbar) binding8.toolbar;
                            NavController mainViewModel2 = getMainViewModel();
                            Set callbacks = a_2.setOf(2131362506);
                            ViewModelLazy binding9 = this.binding;
                            if (binding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            DrawerLayout drawerLayout2 = (DrawerLayout) binding9.drawerLayout;
                            // The top-level id set is copied into a HashSet before being passed on
                            // with the drawer layout.
                            Set hashSet = new HashSet<>();
                            hashSet.addAll(callbacks);
                            ConstantSupplier fallbackSupplier = new ConstantSupplier();
                            a_2.setupWithNavController(materialToolbar, mainViewModel2, new c_2(hashSet, drawerLayout2, fallbackSupplier, 0));
                            // Results posted under "request_thread_deleted" are handled by
                            // ThreadActivityHandler 3.
                            AppUtilKt.setResultListener(this, "request_thread_deleted", new ThreadActivityHandler(this, 3));
                            return;
                        }
                        missingId = 2131362696;
                    } else {
                        missingId = 2131362695;
                    }
                } else {
                    missingId = 2131362412;
                }
            }
        }
        // Reached when any required view is missing; getResourceName turns missingId into a
        // readable name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleanup runs only when the activity is really finishing, not on a configuration change,
        // and only if a URL was resolved.
        if (this.threadURL != null && isFinishing()) {
            AppResolver appCompanion = App.Companion;
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            appCompanion.getClass();
            App app = AppResolver.getApp(applicationContext);
            new File(app.getFilesDir(), "dat");
            ThreadStore threadStore = app.mPelriNorRepository;
            if (threadStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPelriNorRepository");
                throw null;
            }
            new File(app.getFilesDir(), "dat");
            ThreadURL threadURL = this.threadURL;
            if (threadURL == null) {
                Intrinsics.throwUninitializedPropertyAccessException("threadURL");
                throw null;
            }
            ThreadID threadID = threadURL.toThreadID();
            // The task is built from the thread store, the code 6 and this thread's id.
            RepositoryTask task = new RepositoryTask(threadStore, 6, threadID);
            // await() returns a Throwable on failure, which is reported; null means the task
            // succeeded.
            Throwable error = new BlockingTask(1, task).await();
            if (error != null) {
                AppUtilKt.reportError(error);
                return;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Disposes the not-found subscription added in onResume, so no events are handled while
        // paused.
        this.disposables.clear();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        DrawerToggle toggle = this.drawerToggle;
        if (toggle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
            throw null;
        }
        // Syncs the toggle after restoration so the drawer indicator matches the drawer's restored
        // state.
        toggle.syncState();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // The preference is read on every resume, so a change made elsewhere applies when the user
        // returns; 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN.
        if (BundleStringFormatter.readBoolean(context, 2131034123,
                context.getSharedPreferences(PreferenceNameResolver.defaultName(context), 0),
                context.getString(2131952060))) {
            getWindow().addFlags(1024);
        } else {
            getWindow().clearFlags(1024);
        }
        ThreadURL threadURL = this.threadURL;
        if (threadURL == null) {
            Intrinsics.throwUninitializedPropertyAccessException("threadURL");
            throw null;
        }
        EventBus.Companion.getClass();
        // ThreadNotFoundException events from the shared bus pass through a callback over
        // ThreadUrlFunction for this URL, then one over IndexedFunction, then the IO scheduler,
        // and are observed on the main thread by ThreadActivityHandler 0.
        SingleStep notFoundEvents = EventBusProvider.getInstance().ofType(ThreadNotFoundException.class);
        ThreadUrlFunction urlFunction = new ThreadUrlFunction(threadURL, 2);
        MultiCallback filterCallback = new MultiCallback(26, urlFunction);
        SingleStep filtered = new SingleStep(notFoundEvents, filterCallback, 1);
        IndexedFunction mapFunction = new IndexedFunction(23);
        MultiCallback mapCallback = new MultiCallback(27, mapFunction);
        SingleStep mapped = new SingleStep(filtered, mapCallback, 2);
        TaskScheduler scheduler = BackgroundSchedulers.IO;
        RxChecks.requireNonNull(scheduler, "scheduler is null");
        SingleSource source = new SingleStep(mapped, scheduler, 5).observeOn(MainThreadScheduler.get());
        ThreadActivityHandler handler = new ThreadActivityHandler(this, 0);
        CallbackDispatcher onNext = new CallbackDispatcher(18, handler);
        ErrorHandler onError = RxChecks.ERROR_HANDLER;
        CallbackObserver observer = new CallbackObserver(onNext, onError);
        source.subscribe(observer);
        // The observer is kept in disposables so onPause ends it; each resume creates a fresh
        // subscription.
        this.disposables.add(observer);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        ThreadURL threadURL = this.threadURL;
        if (threadURL == null) {
            Intrinsics.throwUninitializedPropertyAccessException("threadURL");
            throw null;
        }
        // The resolved URL is saved, and onCreate reads it back only when the intent carries no
        // data string.
        outState.putString("threadURL", threadURL.getUrl());
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation is delegated to the navigation controller found for this activity.
        return CoroutineAwait.findNavController(this).navigateUp();
    }

    @Override
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // navigationManager comes from the component's clientProvider; the injected flag makes
            // this run once.
            this.navigationManager = (NavigationHistory) ((ViewModelComponent) (ThreadEvent2) d()).module.clientProvider.get();
        }
    }
}
