// Stand-in: dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper, under the
// name this app's code calls it by (the real class is final and its constructors package-private).
package J3;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import dagger.hilt.internal.Preconditions;

/**
 * Unlike the final library class, this class can be subclassed and its constructors are public, so
 * J3.FragmentContextWrapper extends it and J3.FragmentComponentManager builds it directly.
 */
public class h_2 extends ContextWrapper {
    private Fragment fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;
    private final LifecycleEventObserver fragmentLifecycleObserver = (source, event) -> {
        // The wrapper may outlive the fragment in a view; drop the fragment and inflaters with it.
        if (event == Lifecycle.Event.ON_DESTROY) {
            h_2.this.fragment = null;
            h_2.this.baseInflater = null;
            h_2.this.inflater = null;
        }
    };

    public h_2(Context base, Fragment fragment) {
        super(Preconditions.checkNotNull(base));
        this.baseInflater = null;
        this.fragment = Preconditions.checkNotNull(fragment);
        this.fragment.getLifecycle().addObserver(fragmentLifecycleObserver);
    }

    public h_2(LayoutInflater baseInflater, Fragment fragment) {
        super(Preconditions.checkNotNull(Preconditions.checkNotNull(baseInflater).getContext()));
        this.baseInflater = baseInflater;
        this.fragment = Preconditions.checkNotNull(fragment);
        this.fragment.getLifecycle().addObserver(fragmentLifecycleObserver);
    }

    Fragment getFragment() {
        Preconditions.checkNotNull(fragment, "The fragment has already been destroyed.");
        return fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
