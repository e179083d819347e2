/*
 * Hosts a tabbed screen for rules keyed by RuleTarget, with a toolbar, tabs, an add button and a
 * fragment container. onCreate binds the layout, restores the tab saved by onSaveInstanceState,
 * and wires the tab listener, the add button and two fragment result listeners. It then builds an
 * app bar configuration from a set of top-level destinations and attaches it to the navigation
 * controller. ruleTargetFromIndex maps 0 to 9 onto RuleTarget values and returns null for any
 * other index. The navigation controller is created lazily in the constructor and read only at the
 * end of onCreate.
 */
package jp.quavomex.ui.ng;

import A0.c_2;

import app.menu.ActionClickListener;
import app.menu.ActivityRunnable;

import tabs.TabSelectionListener;

import app.dispatch.ActionDispatcher2;
import app.dispatch.ActionDispatcher;

import flows.NavigateUpListenerAdapter;

import app.binding.flow.AppUtilKt;

import app.ui.ThemedActivity;

import ng.NgCompanion;
import ng.NgComponent;
import ng.NgResultListener;

import kotlin.jvm.internal.Intrinsics;

import app.shared.l_2;

import w0.D_2;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.HashSet;
import java.util.Set;

import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;

public final class NgActivity extends ThemedActivity {

    public static final NgCompanion Companion = new NgCompanion();

    /**
     * Built near the end of onCreate from the top-level destination set and the navigate-up
     * listener, and read right after.
     */
    public c_2 appBarConfiguration;
    /**
     * Holds the root, the add button, the tabs and the toolbar; the code below reads the button
     * from field m, the tabs from n and the toolbar from o.
     */
    public c_2 binding;
    public final l_2 navController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558436, null, false);
        // Tracks the view that is looked up, for the error message when it is missing.
        int missingId = 2131362005;
        // Five views are required in order, and missingId moves ahead before each lookup so that a
        // null result falls through to the throw naming that ID.
        if ((AppBarLayout) N1.a_2.P(view, 2131362005) != null) {
            missingId = 2131362109;
            FloatingActionButton addButton = (FloatingActionButton) N1.a_2.P(view, 2131362109);
            if (addButton != null) {
                missingId = 2131362371;
                if ((FragmentContainerView) N1.a_2.P(view, 2131362371) != null) {
                    missingId = 2131362622;
                    TabLayout tabs = (TabLayout) N1.a_2.P(view, 2131362622);
                    if (tabs != null) {
                        missingId = 2131362695;
                        MaterialToolbar toolbar = (MaterialToolbar) N1.a_2.P(view, 2131362695);
                        if (toolbar != null) {
                            CoordinatorLayout root = (CoordinatorLayout) view;
                            binding = new c_2(root, addButton, tabs, toolbar, 1);
                            setContentView(root);
                            Intrinsics.checkNotNull(binding);
                            setSupportActionBar((MaterialToolbar) binding.o);
                            // On recreation, the saved position is reselected. getInt gives 0 when
                            // the key is missing, and getTabAt gives null for an out-of-range
                            // index, which is skipped.
                            if (savedInstanceState != null) {
                                Intrinsics.checkNotNull(binding);
                                TabLayout.Tab tabItem = ((TabLayout) binding.n).getTabAt(savedInstanceState.getInt("SELECTED_TAB_POSITION"));
                                if (tabItem != null) {
                                    TabLayout parent = tabItem.parent;
                                    // A tab with no parent throws IllegalArgumentException instead
                                    // of being selected.
                                    if (parent == null) {
                                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                                    }
                                    parent.selectTab(tabItem, true);
                                }
                            }
                            // The listener is added after the restore, so restoring the saved tab
                            // does not pass through it.
                            Intrinsics.checkNotNull(binding);
                            ((TabLayout) binding.n).addOnTabSelectedListener(new TabSelectionListener(3, this));
                            Intrinsics.checkNotNull(binding);
                            ((FloatingActionButton) binding.m).setOnClickListener(new ActionClickListener(13, this));
                            // Results from the two fragments arrive under these two request keys,
                            // and each key is routed to its own listener index.
                            AppUtilKt.setResultListener(this, "NGListFragmentRequestKey", new NgResultListener(this, 0));
                            AppUtilKt.setResultListener(this, "NGThreadListFragmentRequestKey", new NgResultListener(this, 1));
                            ActionDispatcher2 dispatcher = new ActionDispatcher2(25, this);
                            o_3.a(dispatcher);
                            ActionDispatcher navigateUpAction = new ActionDispatcher(22, this);
                            // A fresh HashSet is filled from O5.u_2.l, so the configuration holds
                            // its own copy of those destination IDs.
                            Set topLevelDestinationIds = new HashSet<>();
                            topLevelDestinationIds.addAll(O5.u_2.l);
                            NavigateUpListenerAdapter navigateUpListener = new NavigateUpListenerAdapter(navigateUpAction, 2);
                            // The configuration receives the top-level set, a null second
                            // argument, and a listener wrapping navigateUpAction.
                            appBarConfiguration = new c_2(topLevelDestinationIds, null, navigateUpListener, 0);
                            D_2 controller = D_2.of(navController.getValue());
                            c_2 configuration = appBarConfiguration;
                            // appBarConfiguration was assigned just above, so this throw is not
                            // reached in the normal flow.
                            if (configuration == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
                                throw null;
                            }
                            Intrinsics.checkNotNullParameter(controller, "navController");
                            controller.a(new A0.a_2(this, configuration));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the resource of the last ID
        // tried.
        String resourceId = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        c_2 vnvBinding = binding;
        Intrinsics.checkNotNull(vnvBinding);
        outState.putInt("SELECTED_TAB_POSITION", ((TabLayout) vnvBinding.n).getSelectedTabPosition());
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Treats up as a back press on the object returned by l() and always reports it as
        // handled.
        l().onBackPressed();
        return true;
    }

    @Override
    public final void injectOnce() {
        // The injected8 flag makes every call after the first a no-op.
        if (this.injected8) {
            return;
        }
        this.injected8 = true;
        ((NgComponent) generatedComponent()).getClass();
    }

    /** ruleTargetFromIndex, under the name the add button's listener calls it by. */
    public static RuleTarget ruleTargetAt(int index) {
        return ruleTargetFromIndex(index);
    }

    public static RuleTarget ruleTargetFromIndex(int index) {
        // Indexes 0 through 9 map in order; for example, 3 gives Trip and 9 gives Host. Negative
        // values and values of 10 or more return null, so callers must handle null.
        switch (index) {
            case 0:
                return RuleTarget.Word;
            case 1:
                return RuleTarget.URL;
            case 2:
                return RuleTarget.Name;
            case 3:
                return RuleTarget.Trip;
            case 4:
                return RuleTarget.Level;
            case 5:
                return RuleTarget.SLIP;
            case 6:
                return RuleTarget.ID;
            case 7:
                return RuleTarget.BE;
            case 8:
                return RuleTarget.Mail;
            case 9:
                return RuleTarget.Host;
            default:
                return null;
        }
    }

    public NgActivity() {
        // Registered in the constructor so it is in place before the activity receives a context.
        addOnContextAvailableListener(new ActivityRunnable(this, 16));

        navController = AppUtilKt.lazyNavController(this);
    }

    /**
     * Guard for injectOnce. It stays false until the first call.
     */
    public boolean injected8 = false;
}
