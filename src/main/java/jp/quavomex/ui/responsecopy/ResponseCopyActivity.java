/*
 * Hosts the response-copy screen. It inflates its layout, checks that the app bar, fragment
 * container and toolbar exist, and installs the toolbar with an Up arrow and a menu provider. It
 * parses the intent extras into ResponseCopyFragmentArgs, then repacks the response URL and the
 * fromMakedList flag into a fresh Bundle that goes to nav with a resource id. If a required view
 * is missing, onCreate ends with a NullPointerException that names that view.
 */
package jp.quavomex.ui.responsecopy;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import app.ui.ThemedActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.response.ResponseURL;

import kotlin.jvm.internal.Intrinsics;

import app.menu.ActivityRunnable;
import app.menu.MenuHandler;
import responsecopy.ResponseCopyComponent;
import app.menu.ResponseCopyFragmentArgs;
import app.menu.ResponseCopyFragmentArgsCompanion;

import app.shared.CompositeHandler;

import app.binding.flow.AppUtilKt;

import w0.D_2;

public final class ResponseCopyActivity extends ThemedActivity {
    public boolean injected10 = false;
    public final CompositeHandler viewModel;

    public ResponseCopyActivity() {
        addOnContextAvailableListener(new ActivityRunnable(this, 0));
        // viewModel is built in the constructor, so it already exists when onCreate reads it to
        // build nav.
        viewModel = AppUtilKt.wrap(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = getLayoutInflater().inflate(2131558438, null, false);

        // Id of the view that is looked up next; reported if it is missing.
        int missingId = 2131362005;
        // Lookups run in a fixed order and stop at the first failure; for example, if the app bar
        // is found but the fragment container is not, missingId is left at the second id and the
        // exception names that resource.
        if ((AppBarLayout) ViewBindings.findChildViewById(layout, 2131362005) != null) {
            missingId = 2131362371;
            if ((FragmentContainerView) ViewBindings.findChildViewById(layout, 2131362371) != null) {
                missingId = 2131362695;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(layout, 2131362695);
                if (toolbar != null) {
                    // The layout root must be a CoordinatorLayout, or this cast throws
                    // ClassCastException.
                    CoordinatorLayout root = (CoordinatorLayout) layout;
                    setContentView(root);

                    // The toolbar must become the support action bar before getSupportActionBar is
                    // read, or the Up arrow would be set on a bar other than this toolbar.
                    setSupportActionBar(toolbar);
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    setTitle(2131951741);

                    addMenuProvider(new MenuHandler(0, this));

                    ResponseCopyFragmentArgsCompanion companion = ResponseCopyFragmentArgs.Companion;
                    Bundle extras = getIntent().getExtras();
                    // The activity must be started with extras, because the fragment arguments are
                    // read from them.
                    Intrinsics.checkNotNull(extras);
                    companion.getClass();
                    ResponseCopyFragmentArgs args = ResponseCopyFragmentArgsCompanion.fromBundle(extras);

                    D_2 nav = D_2.of(viewModel.getValue());

                    ResponseURL responseURL = args.responseURL;
                    Bundle bundle = new Bundle();
                    // The test is on the class, not the value, so every run takes the same branch;
                    // if ResponseURL were neither Parcelable nor Serializable, every launch would
                    // throw here.
                    if (Parcelable.class.isAssignableFrom(ResponseURL.class)) {
                        bundle.putParcelable("responseURL", (Parcelable) responseURL);
                    } else if (Serializable.class.isAssignableFrom(ResponseURL.class)) {
                        bundle.putSerializable("responseURL", responseURL);
                    } else {
                        throw new UnsupportedOperationException(ResponseURL.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    bundle.putBoolean("fromMakedList", args.fromMakedList);

                    nav.f(2131755030, bundle);
                    // Returning here skips the missing-view exception below, which is reached only
                    // when a lookup fails.
                    return;
                }
            }
        }
        String resName = layout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void injectOnce() {
        // Its own flag limits the component lookup to once per instance; the cast throws if the
        // component is not a ResponseCopyComponent.
        if (!injected10) {
            injected10 = true;
            ((ResponseCopyComponent) generatedComponent()).getClass();
        }
    }
}
