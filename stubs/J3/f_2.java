// Stand-in: dagger.hilt.android.internal.managers.ApplicationComponentManager, FragmentComponentManager
// and ViewComponentManager, which R8 merged under this name. The generated builders that Hilt's own
// managers reach through entry points were inlined here by R8, so this builds the app's components
// (app.navigation2) the way those builders did.
package J3;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation2.ActivityComponent;
import app.navigation2.ViewComponent;
import app.navigation2.ViewModelComponent;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public class f_2 implements GeneratedComponentManager<Object> {
    private volatile Object component;
    private final Object componentLock = new Object();
    private final ComponentSupplier componentCreator;
    private final Fragment fragment;
    private final View view;

    /** ApplicationComponentManager: the supplier builds the singleton component. */
    public f_2(ComponentSupplier componentCreator) {
        this.componentCreator = componentCreator;
        this.fragment = null;
        this.view = null;
    }

    /** FragmentComponentManager. */
    public f_2(Fragment fragment) {
        this.componentCreator = null;
        this.fragment = fragment;
        this.view = null;
    }

    /** ViewComponentManager for a view without fragment bindings. */
    public f_2(View view) {
        this.componentCreator = null;
        this.fragment = null;
        this.view = view;
    }

    /** generatedComponent(). */
    public Object d() {
        return generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        if (componentCreator != null) {
            return componentCreator.get();
        }
        if (fragment != null) {
            Preconditions.checkNotNull(fragment.getHost(), "Hilt Fragments must be attached before creating the component.");
            Preconditions.checkState(fragment.getHost() instanceof GeneratedComponentManager,
                    "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
            // FragmentCBuilder.fragment(fragment).build()
            ViewModelComponent activityComponent = EntryPoints.get(fragment.getHost(), ViewModelComponent.class);
            return new ActivityComponent(activityComponent.module, activityComponent.scope, activityComponent);
        }
        // ViewCBuilder.view(view).build()
        Context parent = unwrap(view.getContext(), GeneratedComponentManager.class);
        if (parent == Contexts.getApplication(parent.getApplicationContext())) {
            Preconditions.checkState(false,
                    "%s, Hilt view cannot be created using the application context. Use a Hilt Fragment or Activity context.",
                    view.getClass());
        }
        if (!(parent instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(String.format(
                    "%s, Hilt view must be attached to an @AndroidEntryPoint Fragment or Activity.", view.getClass()));
        }
        // Only the component without fragment bindings is built here. The library's
        // ViewComponentManager, when made with hasFragmentBindings set for a view inside a Hilt
        // fragment, builds a view-with-fragment component from the fragment's component instead,
        // and this stub has no such path.
        ViewModelComponent activityComponent = EntryPoints.get(parent, ViewModelComponent.class);
        return new ViewComponent(activityComponent.module, activityComponent.scope, activityComponent, view);
    }

    private static Context unwrap(Context context, Class<?> target) {
        while (context instanceof ContextWrapper && !target.isInstance(context)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** findActivity(Context). */
    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
