// Stand-in: dagger.hilt.android.internal.managers.FragmentComponentManager, under the readable name
// one file calls it by; the same class as J3.f_2.
package J3;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class FragmentComponentManager extends f_2 {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }

    public static Context findActivity(Context context) {
        return c(context);
    }
}
