/*
 * Hosts a navigation graph in scope-select mode under its own toolbar, title view and three
 * clickable views. onCreate wires the click listeners and starts collecting the view model's state
 * and events flows. It also registers listeners for the board-click and bbs-click request keys and
 * then sets the graph with fixed arguments. The home button pops the fragment back stack until one
 * entry is left and closes the activity after that. onResume adds or clears the fullscreen window
 * flag from a stored boolean preference.
 */
package jp.quavomex.ui.scopeselect;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import app.ui.ThemedActivity;

import com.google.android.material.button.MaterialButton;

import app.ui.views.ViewModelLazy;

import androidx.fragment.app.FragmentManager;

import app.menu.ActivityRunnable;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.board.Category;

import kotlin.jvm.internal.Reflection;

import app.shared.CompositeHandler;

import androidx.navigation.NavController;

import preference.PreferenceManager;

import app.common.BundleStringFormatter;

import scopeselect.ActivityComponentHolder;
import scopeselect.ScopeClickListener;
import scopeselect.ScopeFlowListener;
import scopeselect.ScopeRequestListener;
import scopeselect.ScopeSelectCompanion;
import scopeselect.ViewModelProviderLambda;

import app.binding.flow.AppUtilKt;

import viewmodel.ScopeSelectViewModel;

public final class ScopeSelectActivity extends ThemedActivity {
    public static final ScopeSelectCompanion Companion = new ScopeSelectCompanion();
    public MaterialButton mDisplay;
    public View mMark;
    public TextView mTitle;
    /**
     * Guards injectOnce so that its body runs at most once per instance.
     */
    public boolean injected = false;
    public final CompositeHandler navController;
    public final ViewModelLazy viewModel;

    public ScopeSelectActivity() {
        k(new ActivityRunnable(this, 2));
        // Its value is read only once, in onCreate, after the content view and listeners are in
        // place.
        navController = AppUtilKt.wrap(this);
        ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(this, 0);
        // The three producers are the same lambda class with indices 1, 0 and 2, and their order
        // matches the store, factory and extras arguments used by the other ViewModelLazy calls
        // here. No view model exists until getViewModel first asks for the value.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ScopeSelectViewModel.class), new ViewModelProviderLambda(this, 1),
                factoryProducer, new ViewModelProviderLambda(this, 2));
    }

    /**
     * The first call creates the view model, and later calls return that same instance cast to
     * ScopeSelectViewModel.
     */
    public final ScopeSelectViewModel getViewModel() {
        return (ScopeSelectViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558441);
        x((Toolbar) findViewById(2131362695));
        ActionBar actionBar = o();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // setTitle writes into this field, so any title change must come after this assignment.
        mTitle = (TextView) findViewById(2131362696);
        View view = findViewById(2131361816);
        mMark = view;
        // The index given to ScopeClickListener (0, 1 or 2) picks which of the three views the
        // handler reacts for.
        view.setOnClickListener(new ScopeClickListener(this, 0));
        MaterialButton button = (MaterialButton) findViewById(2131362147);
        mDisplay = button;
        button.setOnClickListener(new ScopeClickListener(this, 1));
        findViewById(2131361996).setOnClickListener(new ScopeClickListener(this, 2));
        // Both flows are collected with the activity as the lifecycle owner. State updates go to
        // listener index 0 and one-off events to index 1.
        AppUtilKt.collect(getViewModel().state, this, new ScopeFlowListener(this, 0));
        AppUtilKt.collect(getViewModel().events, this, new ScopeFlowListener(this, 1));
        // The request-key strings must match the keys the result-producing screens use, or their
        // results never reach these listeners.
        AppUtilKt.setResultListener(this, "BOARD_CLICK_REQUEST_KEY", new ScopeRequestListener(this, 0));
        AppUtilKt.setResultListener(this, "BBS_CLICK_REQUEST_KEY", new ScopeRequestListener(this, 1));
        NavController controller = (NavController) navController.getValue();
        // The graph arguments turn scopeSelectMode on and leave bbs and category null.
        Bundle args = new Bundle();
        args.putBoolean("scopeSelectMode", true);
        args.putString("bbs", null);
        // Category is stored through whichever of Parcelable or Serializable it implements. If it
        // implements neither, the "category" key is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(Category.class)) {
            args.putParcelable("category", null);
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
            args.putSerializable("category", null);
        }
        // The bundle is handed to setGraph together with the graph resource.
        controller.setGraph(2131755012, args);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Go back within the fragment stack while more than one entry is left, otherwise close
            FragmentManager manager = p();
            if (manager.getBackStackEntryCount() > 1) {
                FragmentManager popManager = p();
                popManager.popBackStack();
                return true;
            }
            // Reached with one entry or none left, so the activity closes rather than popping to
            // an empty stack.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The preference is re-read on every resume, so a change to it takes effect on return to
        // this screen. The key comes from a string resource and the preferences file name from
        // PreferenceManager.a.
        Context applicationContext = getApplicationContext();
        // 1024 = WindowManager.LayoutParams.FLAG_FULLSCREEN
        if (BundleStringFormatter.getBooleanPreference(applicationContext, 2131034123,
                applicationContext.getSharedPreferences(PreferenceManager.a(applicationContext), 0),
                applicationContext.getString(2131952060))) {
            getWindow().addFlags(1024);
        } else {
            getWindow().clearFlags(1024);
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        // Shows the title in the toolbar's own TextView.
        mTitle.setText(title);
    }

    @Override
    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the work. getClass() only forces the cast, so a component
            // that is not an ActivityComponentHolder throws ClassCastException here.
            injected = true;
            ((ActivityComponentHolder) d()).getClass();
        }
    }
}
