/*
 * Sets up the main screen: a drawer layout with toolbar, navigation drawer, swipe-to-refresh,
 * gesture overlay and progress bar, wired to a ThreadNavigationViewModel and a navigation
 * controller. onCreate requires every view in the layout to exist and keeps five of them in
 * viewBinding. It then registers the menu, refresh, gesture, back-press, fragment-result, flow and
 * lifecycle listeners. On each creation it also decides whether to navigate on first boot or to
 * show a data-version or rate dialog. updateHistory, reached from the refresh menu item, either
 * reruns the update in the view model while the progress bar shows or queues a unique background
 * job. onCreate must run before onConfigurationChanged, onPostCreate, updateHistory or the
 * home-button branch, because they throw while viewBinding or drawerToggle is still unset.
 */
package jp.quavomex.ui.home;

import app.binding.flow.AppUtilKt;
import app.board.mapping.SuspendFlowWrapper;
import app.board.ui.TextSizeSettingsFragment;
import app.config.AppEnvironment;
import app.eventstore.DispatchingCallback;
import app.menu.ActivityRunnable;
import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;
import app.navigation2.DraftArgs;
import app.navigation2.HistoryArrangementDialogArgs;
import app.rate.RateAppCompanion;
import app.rate.RateAppDialog;
import app.rate.RateAppDialogs;
import app.shared.CompositeHandler;
import app.board.data.AppPreferences;
import app.preference.PreferenceNameResolver;
import app.thread3.HistoryUpdateLambda;
import app.thread3.HomeActivityGeneratedComponent;
import app.thread3.HomeCallback2;
import app.thread3.HomeMenuHandler;
import app.thread3.HomeStateListener;
import app.thread3.HomeStateObserver;
import app.thread3.HomeViewModelProducer;
import app.thread3.ThreadNavigationViewModel;
import app.ui.LoadingDialogFragment;
import app.ui.ThemedActivity;


import A4.b_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.activity.OnBackPressedDispatcher;


import colorpicker.ThumbnailSettingsDialog;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;


import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;
import jp.quavomex.presentation.service.HistoryUpdateWorker;
import jp.quavomex.shitaraba.domain.model.board.BBS;

import kotlin.jvm.internal.Intrinsics;


import m6.x_2;

import app.flow.coroutines.V_2;

import r0.B_2;
import r0.b0;

import w0.D_2;

public final class HomeActivity extends ThemedActivity {

    /**
     * Created in onCreate and added as a drawer listener; onConfigurationChanged and onPostCreate
     * both call its b() and throw an uninitialized-property error if onCreate has not set it yet.
     */
    public h.a_2 drawerToggle;
    /**
     * Holds the views found in onCreate: m is the DrawerLayout, l the gesture overlay, o the
     * progress indicator, p the SwipeRefreshLayout and n the toolbar. Every reader throws an
     * uninitialized-property error while it is null.
     */
    public b_2 viewBinding;

    /**
     * Captured in onPrepareOptionsMenu under the same ID that onOptionsItemSelected routes to
     * updateHistory; it stays null until the options menu is first prepared.
     */
    public MenuItem refreshItem;
    /**
     * getNavController wraps its current value with D_2.of on every call instead of caching a
     * controller.
     */
    public final CompositeHandler navControllerLazy;
    /**
     * Built from the ThreadNavigationViewModel class and three HomeViewModelProducer instances,
     * indexes 1, 0 and 2 in argument order; getViewModel casts its value.
     */
    public final b_2 viewModelLazy;
    /**
     * Guards injectOnce so the generated component is fetched at most once per instance.
     */
    public boolean injected = false;

    public HomeActivity() {

        // Runs during construction, before navControllerLazy and viewModelLazy are assigned, with
        // a runnable that holds this activity.
        k(new ActivityRunnable(this, 12));

        this.navControllerLazy = AppUtilKt.wrap(this);

        HomeViewModelProducer factoryProducer = new HomeViewModelProducer(this, 0);
        this.viewModelLazy = new b_2(b6.p_2.a(ThreadNavigationViewModel.class), new HomeViewModelProducer(this, 1), factoryProducer, new HomeViewModelProducer(this, 2));
    }

    public final D_2 getNavController() {
        return D_2.of(this.navControllerLazy.getValue());
    }

    /**
     * Every view-model access in this class goes through this cast of viewModelLazy's value.
     */
    public final ThreadNavigationViewModel getViewModel() {
        return (ThreadNavigationViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Picks the refresh route by the progress indicator's visibility. 0 is View.VISIBLE, so while
     * the bar shows, the update runs through HistoryUpdateLambda on the view model; when it is
     * hidden or gone, a one-time HistoryUpdateWorker job is queued instead.
     */
    public final void updateHistory() {
        // A null binding here means onCreate has not run, and the Kotlin intrinsic throws before
        // the visibility read.
        b_2 binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int visibility = ((LinearProgressIndicator) binding.o).getVisibility();
        if (visibility == 0) {
            ThreadNavigationViewModel viewModel = getViewModel();
            // Returns right after handing the update to the view model, so no worker is queued
            // while the bar is visible.
            x_2.o(b0.f(viewModel), null, null, new HistoryUpdateLambda(viewModel, null), 3);
            return;
        }
        androidx.work.impl.WorkManagerImpl workManager = getViewModel().workManager;
        HistoryUpdateWorker.Companion.getClass();
        androidx.work.OneTimeWorkRequest.Builder requestBuilder = new androidx.work.OneTimeWorkRequest.Builder(HistoryUpdateWorker.class);
        // Asks for expedited execution, but when the expedited quota is used up the job runs as
        // ordinary work instead of being dropped.
        requestBuilder.setExpedited(androidx.work.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        androidx.work.OneTimeWorkRequest workRequest = requestBuilder.build();
        workManager.getClass();
        List singletonList = d2_2.o(workRequest);
        // The job is queued under the fixed unique name HistoryUpdateWorker. How a new request
        // meets a job already holding that name is decided by the ExistingWorkPolicy constant at
        // ordinal 1.
        workManager.beginUniqueWork("HistoryUpdateWorker", androidx.work.ExistingWorkPolicy.values()[1], singletonList).enqueue();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration to the toggle and then calls its b(); throws if onCreate
        // has not created the toggle.
        h.a_2 actionBarDrawerToggle = this.drawerToggle;
        if (actionBarDrawerToggle != null) {
            actionBarDrawerToggle.onConfigurationChanged(newConfig);
            actionBarDrawerToggle.b();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each required view is looked up in turn, and missingId is updated just before each
        // lookup. When one lookup returns null, the exception at the end names that view. For
        // example, if the toolbar lookup fails, missingId already holds 2131362695 and the message
        // carries that resource's name.
        View inflate = getLayoutInflater().inflate(2131558432, null, false);
        int missingId = 2131362005;
        AppBarLayout appBarLayout = (AppBarLayout) N1.a_2.P(inflate, 2131362005);
        if (appBarLayout != null) {
            missingId = 2131362101;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) N1.a_2.P(inflate, 2131362101);
            if (coordinatorLayout != null) {
                // The inflated root itself is the DrawerLayout, so this cast needs no lookup.
                DrawerLayout drawerLayout = (DrawerLayout) inflate;
                missingId = 2131362212;
                DirectionGestureOverlayView directionGestureOverlayView = (DirectionGestureOverlayView) N1.a_2.P(inflate, 2131362212);
                if (directionGestureOverlayView != null) {
                    missingId = 2131362371;
                    FragmentContainerView fragmentContainerView = (FragmentContainerView) N1.a_2.P(inflate, 2131362371);
                    if (fragmentContainerView != null) {
                        missingId = 2131362412;
                        NavigationView navigationView = (NavigationView) N1.a_2.P(inflate, 2131362412);
                        if (navigationView != null) {
                            missingId = 2131362477;
                            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) N1.a_2.P(inflate, 2131362477);
                            if (linearProgressIndicator != null) {
                                missingId = 2131362619;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) N1.a_2.P(inflate, 2131362619);
                                if (swipeRefreshLayout != null) {
                                    missingId = 2131362695;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) N1.a_2.P(inflate, 2131362695);
                                    if (materialToolbar != null) {
                                        // Only five views are kept; the app bar, coordinator,
                                        // fragment container and navigation view are just checked
                                        // to exist.
                                        b_2 binding = new b_2(0);
                                        binding.m = drawerLayout;
                                        binding.l = directionGestureOverlayView;
                                        binding.o = linearProgressIndicator;
                                        binding.p = swipeRefreshLayout;
                                        binding.n = materialToolbar;
                                        this.viewBinding = binding;
                                        // Content is set before the toolbar is passed to x and
                                        // before the drawer toggle is built from the bound views.
                                        setContentView(drawerLayout);
                                        b_2 binding2 = this.viewBinding;
                                        if (binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        x((MaterialToolbar) binding2.n);

                                        b_2 binding3 = this.viewBinding;
                                        if (binding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The toggle takes the drawer and toolbar from the binding
                                        // and is then added as a drawer listener, so it receives
                                        // the drawer's open and close events.
                                        h.a_2 actionBarDrawerToggle = new h.a_2(this, (DrawerLayout) binding3.m, (MaterialToolbar) binding3.n);
                                        this.drawerToggle = actionBarDrawerToggle;
                                        b_2 binding4 = this.viewBinding;
                                        if (binding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((DrawerLayout) binding4.m).addDrawerListener(actionBarDrawerToggle);
                                        // The navigation view is fetched again by ID from the
                                        // activity, after setContentView, to reach its menu.
                                        NavigationView navigationView2 = (NavigationView) findViewById(2131362412);
                                        Menu menu = navigationView2.getMenu();
                                        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                                        Context applicationContext = getApplicationContext();
                                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                        // Reads the enabled boards from the default-named shared
                                        // preferences. Each of the four board menu items is
                                        // visible only when its BBS value is in that set, so an
                                        // empty set hides all four.
                                        Set boards = new AppPreferences(applicationContext, applicationContext.getSharedPreferences(PreferenceNameResolver.defaultName(applicationContext), 0)).getEnabledBoards();
                                        menu.findItem(2131362535).setVisible(boards.contains(BBS.Net5ch));
                                        menu.findItem(2131362198).setVisible(boards.contains(BBS.SC));
                                        menu.findItem(2131362199).setVisible(boards.contains(BBS.Open));
                                        menu.findItem(2131362200).setVisible(boards.contains(BBS.Shitraba));

                                        HomeMenuHandler menuHandler = new HomeMenuHandler(this);
                                        // The listener returns true for every item, whatever
                                        // menuHandler does with it.
                                        navigationView2.setNavigationItemSelectedListener(item -> { menuHandler.onMenuItemClick(item); return true; });
                                        b_2 binding5 = this.viewBinding;
                                        if (binding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((SwipeRefreshLayout) binding5.p).setOnRefreshListener(new DispatchingCallback(binding5, 12, this));
                                        ((DirectionGestureOverlayView) binding5.l).setGestureCompleteListener(new HomeMenuHandler(this));

                                        OnBackPressedDispatcher onBackPressedDispatcher = l();
                                        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
                                        // Registers HomeCallback2 index 0 on the back-press
                                        // dispatcher, passing this activity along.
                                        a.a_2.a(onBackPressedDispatcher, this, new HomeCallback2(this, 0), 2);

                                        HomeStateListener homeStateListener = new HomeStateListener(this, 0);
                                        // The same registry gets a second HomeStateListener, index
                                        // 1, only after the flow collectors below are set up.
                                        B_2 registry = this.o_3;
                                        registry.a(homeStateListener);

                                        // First launch: mark the check as done and navigate; otherwise show
                                        // the data-version dialog or, when due, the rate dialog.
                                        launchCheck:
                                        {
                                            // The first-boot branch needs both first_boot_check
                                            // unset and rate_app_launch_count exactly 1. If either
                                            // fails, control falls through to the dialog checks.
                                            // So a first boot whose launch count is 0 or 2 still
                                            // reaches the dataVersion test, and with dataVersion
                                            // still 0 it shows LoadingDialogFragment.
                                            if (!getSharedPreferences(B0.D_2.a(this), 0).getBoolean("first_boot_check", false)) {
                                                Context applicationContext2 = getApplicationContext();
                                                RateAppCompanion rateAppCompanion = RateAppDialogs.Companion;
                                                Intrinsics.checkNotNullExpressionValue(applicationContext2, "mContext");
                                                rateAppCompanion.getClass();
                                                SharedPreferences sharedPreferences2 = applicationContext2.getSharedPreferences("rate_app_preference", 0);
                                                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                                                if (sharedPreferences2.getInt("rate_app_launch_count", 0) == 1) {

                                                    // Storing first_boot_check and dataVersion as 1
                                                    // makes later creations skip this branch and also
                                                    // skip the loading dialog, so they go straight to
                                                    // the rate-dialog checks.
                                                    getSharedPreferences(B0.D_2.a(this), 0).edit().putBoolean("first_boot_check", true).apply();
                                                    getSharedPreferences(B0.D_2.a(this), 0).edit().putInt("dataVersion", 1).apply();
                                                    ThreadNavigationViewModel viewModel = getViewModel();
                                                    D_2 navController = getNavController();
                                                    Intrinsics.checkNotNullParameter(navController, "navController");
                                                    NavigationHistory navigationHistory = viewModel.navigationManager;
                                                    UUID uuid = viewModel.sessionId;
                                                    // Navigates to an ActivityNavEntry for the view
                                                    // model's session ID, then leaves the block so
                                                    // neither dialog shows on this launch.
                                                    NavigationHistory.navigateTo(navigationHistory, this, new ActivityNavEntry(uuid, true), navController, null, 24);
                                                    break launchCheck;
                                                }
                                            }
                                            // Any dataVersion other than 1, including the default
                                            // 0, shows the loading dialog instead of considering
                                            // the rate dialog.
                                            if (getSharedPreferences(B0.D_2.a(this), 0).getInt("dataVersion", 0) != 1) {
                                                LoadingDialogFragment dialog = new LoadingDialogFragment();
                                                dialog.m0(p(), null);
                                            } else {
                                                AppEnvironment environment = new AppEnvironment(this);
                                                // The rate dialog needs four conditions in a row.
                                                // Showing must still be enabled (default true), the
                                                // install must be old enough, the launch count must
                                                // have reached its threshold, and the remind delay
                                                // must have passed.
                                                if (environment.getRatePreferenceStore().preferences.getBoolean("rate_app_show_dialog", true)) {
                                                    long milliseconds = System.currentTimeMillis();
                                                    Context context = environment.context;

                                                    long firstInstallTime;
                                                    try {
                                                        firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 128).firstInstallTime;
                                                    }
                                                    catch (PackageManager.NameNotFoundException e) {
                                                        // If the package can't be found, the install time
                                                        // becomes now, so the age is about 0 and the
                                                        // install-days test fails unless that setting is 0
                                                        // or less.
                                                        firstInstallTime = System.currentTimeMillis();
                                                    }
                                                    int installDays = environment.getRatePreferenceStore().preferences.getInt("rate_app_install_days", 10);
                                                    // With the default of 10 days the limit is 10 ×
                                                    // 86,400,000 = 864,000,000 ms. An install 12 days
                                                    // old (1,036,800,000 ms) passes; one 9 days old does
                                                    // not.
                                                    if ((milliseconds - firstInstallTime) >= installDays * 86400000) {
                                                        int launchCount = environment.getRatePreferenceStore().preferences.getInt("rate_app_launch_count", 0);
                                                        int launchCountThreshold = environment.getRatePreferenceStore().preferences.getInt("rate_app_launch_count_threshold", 20);
                                                        // The defaults are a count of 0 and a threshold of
                                                        // 20, so with no stored values this check fails and
                                                        // no dialog appears.
                                                        if (launchCount >= launchCountThreshold) {

                                                            long now = System.currentTimeMillis();
                                                            long remindDate = environment.getRatePreferenceStore().preferences.getLong("rate_app_remind_date", 0L);
                                                            int remindDays = environment.getRatePreferenceStore().preferences.getInt("rate_app_remind_days", 3);
                                                            // With no stored remind date the default 0 is the
                                                            // epoch, so the gap is the whole current time and
                                                            // passes. Once a date is stored, the default of 3
                                                            // days means 259,200,000 ms must pass.
                                                            if ((now - new Date(remindDate).getTime()) >= remindDays * 86400000) {
                                                                RateAppDialog dialog2 = new RateAppDialog();
                                                                dialog2.m0(p(), null);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The fragment-result listener, the three collectors and
                                        // the second lifecycle listener are set up on every
                                        // creation, whichever launch branch ran.
                                        AppUtilKt.setResultListener(this, "request_thread_selected_mode", new HomeCallback2(this, 1));
                                        AppUtilKt.collectWithLifecycle(getViewModel().workInfoFlow, this, new HomeStateObserver(this, 0));
                                        AppUtilKt.collectWithLifecycle(getViewModel().unreadCountFlow, this, new HomeStateObserver(this, 1));

                                        V_2 flowData = getViewModel().gestureFlow;
                                        // Only the gesture flow is wrapped before collection; the
                                        // work-info and unread-count flows are collected directly,
                                        // each with its own HomeStateObserver index.
                                        SuspendFlowWrapper responseNumbers = new SuspendFlowWrapper(flowData, 16);
                                        AppUtilKt.collectWithLifecycle(responseNumbers, this, new HomeStateObserver(this, 2));
                                        HomeStateListener homeStateListener2 = new HomeStateListener(this, 1);
                                        registry.a(homeStateListener2);
                                        D_2 navController2 = getNavController();
                                        // Called last, once every listener and collector above is
                                        // in place.
                                        navController2.f(2131755024, null);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The menu is inflated fresh on each call, and the value from super is returned unchanged.
        getMenuInflater().inflate(2131623941, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Each handled ID returns true and an unknown ID falls to super. The ID checked second is
        // the one stored as refreshItem in onPrepareOptionsMenu, so that item runs updateHistory.
        if (item.getItemId() == 2131362534) {
            getViewModel().openSearch(this, getNavController());
            return true;
        }
        if (item.getItemId() == 2131362714) {
            updateHistory();
            return true;
        }
        if (item.getItemId() == 2131362148) {
            TextSizeSettingsFragment dialog = new TextSizeSettingsFragment();
            dialog.m0(p(), null);
            return true;
        }
        if (item.getItemId() == 2131362235) {
            D_2 navController = getNavController();
            DraftArgs.Companion.getClass();
            // Goes through the nav controller with HistoryArrangementDialogArgs, unlike the other
            // three dialogs here, which are each passed to their own m0 with p().
            navController.c(new HistoryArrangementDialogArgs());
            return true;
        }
        if (item.getItemId() == 2131362675) {
            ThumbnailSettingsDialog dialog2 = new ThumbnailSettingsDialog();
            dialog2.m0(p(), null);
            return true;
        }
        // The toolbar home button toggles the drawer, closing it when open and opening it
        // otherwise; each branch re-reads viewBinding and throws if it is unset.
        if (item.getItemId() == android.R.id.home) {
            b_2 binding = this.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (((DrawerLayout) binding.m).isOpen()) {
                b_2 binding2 = this.viewBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) binding2.m).close();
            } else {
                b_2 binding3 = this.viewBinding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) binding3.m).open();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        h.a_2 actionBarDrawerToggle = this.drawerToggle;
        if (actionBarDrawerToggle != null) {
            // Calls b() on the toggle after the activity's state restore; onCreate must already
            // have set drawerToggle.
            actionBarDrawerToggle.b();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
            throw null;
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Only records the item for later use; the menu's contents are left unchanged.
        this.refreshItem = menu.findItem(2131362714);
        return super.onPrepareOptionsMenu(menu);
    }

    public static final int $stable = 0;

    @Override
    public final void injectOnce() {
        // The generated component is fetched and cast, but nothing is read from it; the flag stops
        // repeat fetches.
        if (!this.injected) {
            this.injected = true;
            HomeActivityGeneratedComponent component = (HomeActivityGeneratedComponent) d();
            component.getClass();
        }
    }
}
