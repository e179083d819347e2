// Stand-in: dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper, under the
// made-up name this app's code calls it by; the same class as J3.h_2.
package managers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class FragmentContextWrapper extends J3.h_2 {
    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
