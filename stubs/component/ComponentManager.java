// Stand-in: dagger.hilt.android.internal.managers.FragmentComponentManager, under the made-up name this
// app's code calls it by; the same class as J3.f_2.
package component;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class ComponentManager extends J3.f_2 {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    public static Context findActivity(Context context) {
        return c(context);
    }
}
