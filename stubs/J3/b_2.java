// Stand-in: dagger.hilt.android.internal.managers.ActivityComponentManager (kind 0) and
// ActivityRetainedComponentManager (kind 1), which R8 merged under this name. The generated
// builders reached through entry points were inlined by R8, so this builds the app's activity
// component (app.navigation2.ViewModelComponent) the way the ActivityCBuilder did.
package J3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.navigation2.ScopeComponent;
import app.navigation2.ViewModelComponent;
import app.thread.ui.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponentManager;

public class b_2 implements GeneratedComponentManager<Object> {
    private volatile Object component;
    private final Object componentLock = new Object();
    private final int kind;
    /** Kind 0: the activity. Kind 1: the ViewModelStoreOwner (the activity). */
    public final Object m;
    /** Kind 0: the activity-retained manager (a b_2 of kind 1). Kind 1: the context (the activity). */
    public final Object o;

    public b_2(Activity activity, int kind) {
        this.kind = kind;
        this.m = activity;
        this.o = kind == 0 ? new b_2(activity, 1) : activity;
    }

    /** generatedComponent(). */
    public Object d() {
        return generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        if (kind != 0) {
            // The retained component lives in a ViewModel, so it survives configuration changes.
            return ((d_2) c(m, (Context) o).get(d_2.class)).component;
        }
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
        Activity activity = (Activity) m;
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. "
                    + (Application.class.equals(activity.getApplication().getClass())
                        ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                        : "Found: " + activity.getApplication().getClass()));
        }
        // ActivityCBuilder.activity(activity).build()
        ScopeComponent retained = (ScopeComponent) ((b_2) o).generatedComponent();
        return new ViewModelComponent(retained.module, retained, activity);
    }

    /** getViewModelProvider(owner, context): the factory builds the retained component and its holder. */
    public static ViewModelProvider c(Object owner, Context context) {
        return new ViewModelProvider((ViewModelStoreOwner) owner, (ViewModelProvider.Factory) (Object) new HiltViewModelFactory(3, context));
    }
}
