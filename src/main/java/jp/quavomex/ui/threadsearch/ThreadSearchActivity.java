/*
 * Hosts the thread search screen. onCreate inflates the layout, checks each required child in turn
 * and keeps the root and four children in a BoardBinding. It then wires the toolbar, a five-action
 * gesture set, the search field's editor action, the chip click, a menu provider and collection of
 * the view model's threadsState. onStart clears the search field's focus when the query is already
 * non-empty, and injectOnce fills the navigation history from the component at most once.
 */
package jp.quavomex.ui.threadsearch;

import A4.b_2;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding.flow.AppUtilKt;

import app.board.mapping.SuspendFlowWrapper;

import app.navigation2.ViewModelComponent;

import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionSet;
import app.gesture.ui.GestureActionSetKt;

import app.menu.ActivityRunnable;
import app.menu.DispatchingUiCallback;
import app.menu.MenuHandler;

import app.navigation.NavigationHistory;

import app.responselist.MultiCallback;

import app.shared.BoardBinding;

import app.threadsearch.SearchActionListener;
import app.threadsearch.TabSupplier;
import app.threadsearch.ThreadSearchActivityComponent;
import app.threadsearch.ThreadSearchViewModel;

import app.ui.ThemedActivity;

import app.ui.action.ClickAction;

import b6.i;
import b6.p_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;

import app.flow.coroutines.V_2;

public final class ThreadSearchActivity extends ThemedActivity {
    public static final int defaultValue;
    public BoardBinding binding;
    public NavigationHistory navigationManager;
    /**
     * Lets injectOnce pull the navigation history only on its first call.
     */
    public boolean injected = false;
    public final b_2 viewModelLazy;

    static {
        defaultValue = 0;
    }

    public ThreadSearchActivity() {
        k(new ActivityRunnable(this, 5));
        TabSupplier factoryProducer = new TabSupplier(this, 0);
        // Variant 0 takes the slot that ThreadSearchFragment fills with its factory producer, and
        // variants 1 and 2 take the store and extras slots.
        viewModelLazy = new b_2(p_2.a(ThreadSearchViewModel.class), new TabSupplier(this, 1), factoryProducer, new TabSupplier(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(2131558444, null, false);
        // id always holds the view currently being checked, so when a lookup fails the throw below
        // names that view. Example: if the AppBarLayout is found but the 2131362149 lookup returns
        // null, control leaves the nest with id 2131362149.
        int id = 2131362004;
        // The AppBarLayout, the 2131362149 view, the FragmentContainerView and the TextInputLayout
        // are only checked for presence; the binding keeps the root, overlay, chip, edit text and
        // toolbar.
        if ((AppBarLayout) N1.a_2.P(viewInflate, 2131362004) != null) {
            id = 2131362149;
            if (N1.a_2.P(viewInflate, 2131362149) != null) {
                id = 2131362212;
                DirectionGestureOverlayView directionGestureOverlayView = (DirectionGestureOverlayView) N1.a_2.P(viewInflate, 2131362212);
                if (directionGestureOverlayView != null) {
                    id = 2131362371;
                    if ((FragmentContainerView) N1.a_2.P(viewInflate, 2131362371) != null) {
                        id = 2131362488;
                        Chip chip = (Chip) N1.a_2.P(viewInflate, 2131362488);
                        if (chip != null) {
                            id = 2131362547;
                            if ((TextInputLayout) N1.a_2.P(viewInflate, 2131362547) != null) {
                                id = 2131362653;
                                TextInputEditText textInputEditText = (TextInputEditText) N1.a_2.P(viewInflate, 2131362653);
                                if (textInputEditText != null) {
                                    id = 2131362695;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) N1.a_2.P(viewInflate, 2131362695);
                                    if (materialToolbar != null) {
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewInflate;
                                        this.binding = new BoardBinding(coordinatorLayout, directionGestureOverlayView, chip, textInputEditText, materialToolbar);
                                        setContentView(coordinatorLayout);
                                        BoardBinding boardBinding = this.binding;
                                        if (boardBinding == null) {
                                            i.i("binding");
                                            throw null;
                                        }
                                        x((MaterialToolbar) boardBinding.toolbar);
                                        androidx.appcompat.app.ActionBar actionBar = o();
                                        // The up arrow is enabled only when o() returns an action
                                        // bar.
                                        if (actionBar != null) {
                                            actionBar.setDisplayHomeAsUpEnabled(true);
                                        }
                                        BoardBinding boardBinding2 = this.binding;
                                        if (boardBinding2 == null) {
                                            i.i("binding");
                                            throw null;
                                        }
                                        DirectionGestureOverlayView directionGestureOverlayView2 = (DirectionGestureOverlayView) boardBinding2.gestureOverlay;
                                        GestureActionSetKt gestureActionSetKt = GestureActionSet.Companion;
                                        // Only these five actions are offered on the overlay, and
                                        // a completed gesture goes to MultiCallback variant 20
                                        // with this activity.
                                        GestureAction[] gestureActionArr = new GestureAction[5];
                                        gestureActionArr[0] = GestureAction.Forward;
                                        gestureActionArr[1] = GestureAction.ScrollToTop;
                                        gestureActionArr[2] = GestureAction.ScrollToBottom;
                                        gestureActionArr[3] = GestureAction.Back;
                                        gestureActionArr[4] = GestureAction.GoToHome;
                                        gestureActionSetKt.getClass();
                                        directionGestureOverlayView2.setGestureActions(GestureActionSetKt.createActionSet(gestureActionArr));
                                        directionGestureOverlayView2.setGestureCompleteListener(new MultiCallback(20, this));
                                        BoardBinding boardBinding3 = this.binding;
                                        if (boardBinding3 == null) {
                                            i.i("binding");
                                            throw null;
                                        }
                                        TextInputEditText textInputEditText2 = (TextInputEditText) boardBinding3.searchText;
                                        // The listener receives both this activity and the field
                                        // itself.
                                        textInputEditText2.setOnEditorActionListener(new SearchActionListener(this, textInputEditText2));
                                        BoardBinding boardBinding4 = this.binding;
                                        if (boardBinding4 == null) {
                                            i.i("binding");
                                            throw null;
                                        }
                                        View chip2 = (Chip) boardBinding4.searchChip;
                                        // The chip is handed to ClickAction variant 7 along with
                                        // this activity.
                                        chip2.setOnClickListener(new ClickAction(this, 7, chip2));
                                        // Menu items come from MenuHandler variant 6.
                                        addMenuProvider(new MenuHandler(6, this));
                                        V_2 threadsState = ((ThreadSearchViewModel) this.viewModelLazy.getValue()).threadsState;
                                        // threadsState is collected with this activity as
                                        // lifecycle owner, wrapped in SuspendFlowWrapper variant
                                        // 16, the same way the response list dialog wraps its
                                        // state flow.
                                        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(threadsState, 16), this, new DispatchingUiCallback(10, this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null; the message carries that view's
        // resource name.
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The current query is read through i() and tested by its length. Example: with the query
        // "abc" (length 3) the field loses focus; with an empty query its focus is left alone.
        if (((CharSequence) ((ThreadSearchViewModel) this.viewModelLazy.getValue()).searchQuery.i()).length() > 0) {
            BoardBinding boardBinding = this.binding;
            if (boardBinding == null) {
                i.i("binding");
                throw null;
            }
            ((TextInputEditText) boardBinding.searchText).clearFocus();
            return;
        }
    }

    @Override
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // The component from d() is cast through ThreadSearchActivityComponent to
            // ViewModelComponent, and only the navigation history is taken, from the module's
            // client provider.
            navigationManager = (NavigationHistory) ((ViewModelComponent) (ThreadSearchActivityComponent) d()).module.clientProvider.get();
        }
    }
}
