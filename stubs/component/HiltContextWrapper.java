// Stand-in: dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper, under the
// made-up name this app's code calls it by; the same class as J3.h_2.
package component;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class HiltContextWrapper extends J3.h_2 {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public HiltContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
