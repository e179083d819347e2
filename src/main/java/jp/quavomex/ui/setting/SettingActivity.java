/*
 * Hosts the settings screen: a toolbar-topped layout wired to the navigation controller held in
 * navController. onCreate first applies the stored window-flag preference. It then inflates and
 * checks the layout, installs the toolbar as the support action bar, and only then links that bar
 * to the navigation controller with the top-level destinations and a fallback up listener.
 * Pressing up is routed to the back dispatcher, so up and back share one path. injectOnce is
 * guarded by injected13, so its body runs at most once per instance.
 */
package jp.quavomex.ui.setting;

import androidx.navigation.ui.AppBarConfiguration;
import app.ui.action.DirectionPanel;

import app.ui.ThemedActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import component.ActivityComponent;

import androidx.navigation.ui.NavigationUI;

import app.dispatch.ActionDispatcher;

import java.util.HashSet;
import java.util.Set;

import lookup.ViewFinder;

import app.settings.SettingsActivityInjector;
import flows.NavigateUpListenerAdapter;
import mapping.SettingCompanion;

import app.menu.ActivityRunnable;

import preference.PreferenceNameResolver;

import app.common.BundleStringFormatter;

import app.shared.CompositeHandler;

import app.binding.flow.AppUtilKt;

import app.wrapper.MultiTypeWrapper;

public final class SettingActivity extends ThemedActivity {

	public static final SettingCompanion Companion = new SettingCompanion();

	/**
	 * Holds the top-level destination set and fallback listener used to build the
	 * AppBarConfiguration; stays null until onCreate gets past the view checks.
	 */
	public DirectionPanel appBarConfiguration;
	/**
	 * Binding over the inflated root and toolbar; its value field is the toolbar handed to
	 * setSupportActionBar.
	 */
	public MultiTypeWrapper binding;
	/**
	 * Guard for injectOnce: starts false and becomes true on the first call, so later calls return
	 * at once.
	 */
	public boolean injected13;
	public final CompositeHandler navController;

	public SettingActivity() {
		this.injected13 = false;
		k(new ActivityRunnable(this, 3));
		// Built in the constructor so the field can be final; onCreate reads its value to get the
		// controller that the action bar is tied to.
		this.navController = AppUtilKt.wrap(this);
	}

	@Override
    public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Context applicationContext = this.getApplicationContext();
		// Fullscreen window when the stored setting is on
		if (BundleStringFormatter.getBooleanPreference(applicationContext, 2131034123,
				applicationContext.getSharedPreferences(PreferenceNameResolver.resolve(applicationContext), 0),
				applicationContext.getString(2131952060))) {
			this.getWindow().addFlags(1024);
		} else {
			this.getWindow().clearFlags(1024);
		}
		// Inflated without a parent so the root can be passed directly to setContentView.
		final View view = this.getLayoutInflater().inflate(2131558442, null, false);
		// Id of the first required view that is missing
		int missingId = 2131362005;
		// The root is cast to CoordinatorLayout only after the app bar is found. missingId moves
		// to the toolbar id only inside this branch. So if the app bar exists but the toolbar does
		// not, the exception names the toolbar's resource.
		if ((AppBarLayout) ViewFinder.findById(view, 2131362005) != null) {
			final CoordinatorLayout layout = (CoordinatorLayout) view;
			final MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findById(view, 2131362695);
			if (toolbar != null) {
				this.binding = new MultiTypeWrapper(layout, toolbar, 2);
				this.setContentView(layout);
				// Must come before setupActionBarWithNavController, which works on the support
				// action bar installed here.
				this.setSupportActionBar((MaterialToolbar) this.binding.value);
				final ActionDispatcher actionDispatcher = new ActionDispatcher(1, this);
				final Set set = new HashSet<>();
				set.addAll(O5.u_2.l);
				final NavigateUpListenerAdapter navigateUpCallback = new NavigateUpListenerAdapter(actionDispatcher, 0);
				// The same listener instance is kept in this panel and, through handleBack, given
				// to the AppBarConfiguration below. There it runs when the controller cannot
				// navigate up by itself.
				this.appBarConfiguration = new DirectionPanel(set, null, navigateUpCallback, 0);
				final ActivityComponent activityComponent = ActivityComponent.of(this.navController.getValue());
				final DirectionPanel appBarConfiguration = this.appBarConfiguration;
				NavigationUI.setupActionBarWithNavController(this, activityComponent.controller, new AppBarConfiguration.Builder(appBarConfiguration.topLevelDestinations).setFallbackOnNavigateUpListener(navigateUpCallback::handleBack).build());
				return;
			}
			missingId = 2131362695;
		}
		// Reached only when a required view is absent; the crash message carries the resource
		// entry name for the id left in missingId.
		final String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
    public final boolean onSupportNavigateUp() {
		// Returning true reports up as handled; what actually happens is decided by the callbacks
		// registered on the back dispatcher.
		this.getOnBackPressedDispatcher().onBackPressed();
		return true;
	}

	@Override
	public final void injectOnce() {
		if (injected13) {
			return;
		}
		this.injected13 = true;
		((SettingsActivityInjector) this.d()).getClass();
	}
}
