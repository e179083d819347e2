/*
 * Hosts a navigation host screen under a toolbar with an up arrow. onCreate inflates the layout,
 * requires the app bar, fragment container and toolbar to exist, and sets the coordinator root as
 * content. It then adds a MenuHandler menu provider and passes a resource ID to the nav
 * controller's f.
 */
package jp.quavomex.ui.qualator.base;

import app.binding.flow.AppUtilKt;
import app.qualator.ActivityGeneratedComponent;
import app.menu.ActivityRunnable;
import app.menu.MenuHandler;
import app.shared.CompositeHandler;
import app.ui.ThemedActivity;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import w0.D_2;

public final class QualatorBaseActivity extends ThemedActivity {

    public final CompositeHandler navHostLazy;
    public boolean injected = false;

    public QualatorBaseActivity() {
        k(new ActivityRunnable(this, 11));

        // Read once in onCreate through getValue and wrapped with D_2.of.
        this.navHostLazy = AppUtilKt.wrap(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(2131558431, null, false);
        // missingId is updated before each lookup, so the exception at the end names the view
        // whose lookup returned null.
        int missingId = 2131362005;
        AppBarLayout appBarLayout = (AppBarLayout) N1.a_2.P(inflate, 2131362005);
        if (appBarLayout != null) {
            missingId = 2131362371;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) N1.a_2.P(inflate, 2131362371);
            if (fragmentContainerView != null) {
                missingId = 2131362695;
                MaterialToolbar materialToolbar = (MaterialToolbar) N1.a_2.P(inflate, 2131362695);
                if (materialToolbar != null) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;

                    setContentView(coordinatorLayout);
                    x(materialToolbar);
                    androidx.appcompat.app.ActionBar supportActionBar = o();
                    // The up arrow is enabled only when an action bar exists; a null action bar is
                    // skipped without error.
                    if (supportActionBar != null) {
                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    addMenuProvider(new MenuHandler(14, this));
                    D_2 navController = D_2.of(this.navHostLazy.getValue());
                    navController.f(2131755016, null);
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void injectOnce() {
        // The flag limits the component fetch to one per instance; the cast is its only use.
        if (!this.injected) {
            this.injected = true;
            Object objGeneratedComponent = d();
            ((ActivityGeneratedComponent) objGeneratedComponent).getClass();
        }
    }
}
