// Stand-in: dagger.hilt.android.internal.managers.FragmentComponentManager, under the made-up name this
// app's code calls it by; the same class as J3.f_2.
package managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class FragmentComponentManager extends J3.f_2 {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }
}
