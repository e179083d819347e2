package app.thread.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;

import app.binding.flow.AppUtilKt;
import app.menu.LazyValueLambda;
import app.menu.ProviderLambda;
import app.navigation2.ReceiverHolder;
import app.ui.action.DirectionPanel;
import jp.quavomex.shitaraba.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Floating panel of three buttons. Each button opens a style dialog and takes its colors from
 * ThemeViewModel.
 */
public final class ResponseListFragment2 extends HiltBaseFragmentSettings {
    public static final ResponseListFragmentCompanion Companion = new ResponseListFragmentCompanion();
    /**
     * Set by H and cleared by I; every reader calls Intrinsics.checkNotNull on it, so it may be
     * used only while the inflated view exists.
     */
    public DirectionPanel binding;
    public ReceiverHolder navController;
    /**
     * The ThemeViewModel is created only when S first calls getValue(); ViewModelLazy returns that
     * cached instance on later calls.
     */
    public final ViewModelLazy viewModel;

    public ResponseListFragment2() {
        kotlin.jvm.functions.Function0 inflatedView = () -> new HiltViewModelFactory(1, this);
        ProviderLambda providerLambda = new ProviderLambda(18, this);
        // LazyThreadSafetyMode.NONE gives no locking, so this lazy, which both the store producer
        // and the extras producer use, must first be read on a single thread.
        Lazy lazyLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(19, providerLambda));
        // ViewModelLazy takes the class, then the store, factory and extras producers; the factory
        // lambda builds a HiltViewModelFactory bound to this fragment.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), new LazyValueLambda(lazyLazy, 18), inflatedView, new LazyValueLambda(lazyLazy, 19));
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_response_navigation2, container, false);
        // i always holds the ID of the lookup in progress, so the exception below names the first
        // missing button; for example, a layout without firstNavButton fails with that ID's
        // resource name.
        int i = R.id.defaultNavigation;
        MaterialButton materialButton = (MaterialButton) N1.a_2.P(viewInflate, R.id.defaultNavigation);
        if (materialButton != null) {
            i = R.id.firstNavButton;
            MaterialButton materialButton2 = (MaterialButton) N1.a_2.P(viewInflate, R.id.firstNavButton);
            if (materialButton2 != null) {
                i = R.id.secondNavButton;
                MaterialButton materialButton3 = (MaterialButton) N1.a_2.P(viewInflate, R.id.secondNavButton);
                if (materialButton3 != null) {
                    // The layout's root must be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    this.binding = new DirectionPanel((ViewGroup) constraintLayout, (View) materialButton, (View) materialButton2, (View) materialButton3, 6);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void I() {
        super.I();
        // Cleared after super.I() so the fragment no longer references the panel's views; any
        // collector that still emits afterwards fails its checkNotNull.
        this.binding = null;
    }

    @Override
    public final void S(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Window window = k0().getWindow();
        if (window != null) {
            // No dimming behind the dialog; touches outside it reach the views below
            window.clearFlags(2);
            window.setFlags(32, 32);
        }
        DirectionPanel directionPanel = this.binding;
        Intrinsics.checkNotNull(directionPanel);
        ((MaterialButton) directionPanel.thirdView).setOnClickListener(new ThreadMenuClickListener(this, 0));
        ((MaterialButton) directionPanel.secondView).setOnClickListener(new ThreadMenuClickListener(this, 1));
        ((MaterialButton) directionPanel.firstView).setOnClickListener(new ThreadMenuClickListener(this, 2));
        ViewModelLazy viewModelLazy = this.viewModel;
        // Collector 0 on threadMasterFlow styles the thirdView, whose listener 0 opens
        // ResponseStyle.ThreadMaster; indices 1 and 2 pair selfFlow with Self and replayFlow with
        // Reply in the same way.
        AppUtilKt.collectWithLifecycle(((ThemeViewModel) viewModelLazy.getValue()).threadMasterFlow, this, new ButtonStyleCollector(this, 0));
        AppUtilKt.collectWithLifecycle(((ThemeViewModel) viewModelLazy.getValue()).selfFlow, this, new ButtonStyleCollector(this, 1));
        AppUtilKt.collectWithLifecycle(((ThemeViewModel) viewModelLazy.getValue()).replayFlow, this, new ButtonStyleCollector(this, 2));
    }
}
