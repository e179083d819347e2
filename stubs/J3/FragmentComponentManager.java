// Stand-in: dagger.hilt.android.internal.managers.FragmentComponentManager, under the readable name the
// callers use; the same class as J3.f_2 (Hilt's own builds components through entry points that this
// graph's components do not carry).
package J3;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class FragmentComponentManager extends f_2 {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }

    public static Context findActivity(Context context) {
        return c(context);
    }

    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return new h_2(base, fragment);
    }

    public static ContextWrapper createContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        return new h_2(baseInflater, fragment);
    }
}
