// Stand-in: dagger.hilt.android.internal.lifecycle.HiltViewModelFactory, under the name this app's code
// calls it by. Its inner factory is the app's app.thread.ui.HiltViewModelFactory of kind 2, which builds
// the view-model component from the builder (app.shared.CompositeHandler).
package I3;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.Fragment;

import app.navigation2.ActivityComponent;
import app.shared.ComponentHolder;
import app.shared.CompositeHandler;
import app.thread.ui.HiltViewModelFactory;

import dagger.hilt.EntryPoints;

public final class e_2 implements r0.Factory {
    /** CREATION_CALLBACK_KEY. */
    public static final CreationExtras.Key d = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.CREATION_CALLBACK_KEY;

    private final M3.b_2 hiltViewModelKeys;
    private final r0.k0_2 delegateFactory;
    private final r0.k0_2 hiltViewModelFactory;

    public e_2(M3.b_2 hiltViewModelKeys, r0.k0_2 delegateFactory, CompositeHandler viewModelComponentBuilder) {
        this.hiltViewModelKeys = hiltViewModelKeys;
        this.delegateFactory = delegateFactory;
        this.hiltViewModelFactory = new HiltViewModelFactory(2, viewModelComponentBuilder);
    }

    /**
     * DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory), as R8 inlined it: the
     * fragment's factory uses the view-model keys and builder of its activity's component.
     */
    public static e_2 fromFragment(Fragment fragment, r0.k0_2 delegateFactory) {
        ActivityComponent fragmentComponent = EntryPoints.get(fragment, ActivityComponent.class);
        ComponentHolder factoryFactory = fragmentComponent.parent.createViewModelFactory();
        return new e_2((M3.b_2) factoryFactory.primary, delegateFactory, (CompositeHandler) factoryFactory.secondary);
    }

    @Override
    public final r0.h0_2 a(Class modelClass) {
        if (hiltViewModelKeys.containsKey(modelClass)) {
            return hiltViewModelFactory.a(modelClass);
        }
        return delegateFactory.a(modelClass);
    }

    /** create(KClass, extras). */
    public final r0.h0_2 b(b6.d_2 modelClass, t0.d_2 extras) {
        return com.google.android.gms.internal.measurement.y2_2.a(this, modelClass, extras);
    }

    @Override
    public final r0.h0_2 c(Class modelClass, t0.d_2 extras) {
        if (hiltViewModelKeys.containsKey(modelClass)) {
            return hiltViewModelFactory.c(modelClass, extras);
        }
        return delegateFactory.c(modelClass, extras);
    }
}
