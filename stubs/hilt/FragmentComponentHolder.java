// Stand-in: dagger.hilt.android.internal.managers.FragmentComponentManager, under the made-up name this
// app's code calls it by; the same class as J3.f_2.
package hilt;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class FragmentComponentHolder extends J3.f_2 {
    public FragmentComponentHolder(Fragment fragment) {
        super(fragment);
    }

    /** generatedComponent(). */
    public Object component() {
        return generatedComponent();
    }

    public static Context findActivity(Context context) {
        return c(context);
    }
}
