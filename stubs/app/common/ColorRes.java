// Stand-in: the helpers that R8 merged into J2.b_2 (NavHostFragment.findNavController, ContextCompat.getColor), under the readable names this app's code calls them by.
package app.common;

import android.content.Context;
import androidx.fragment.app.Fragment;

public abstract class ColorRes extends J2.b_2 {

    /** ContextCompat.getColor */
    public static int getColor(Context context, int colorResId) {
        return J2.b_2.k(context, colorResId);
    }

    /** NavHostFragment.findNavController(fragment) */
    public static w0.D_2 findNavController(Fragment fragment) {
        return J2.b_2.i(fragment);
    }

    /** NavHostFragment.findNavController(fragment), under the name the thread screens use */
    public static w0.D_2 getActivityComponent(Fragment fragment) {
        return J2.b_2.i(fragment);
    }

    /** NavHostFragment.findNavController(fragment), under the name the menus use */
    public static w0.D_2 navController(Fragment fragment) {
        return J2.b_2.i(fragment);
    }

    /** NavHostFragment.findNavController(fragment), under the name the history list uses */
    public static w0.D_2 from(Fragment fragment) {
        return J2.b_2.i(fragment);
    }
}
