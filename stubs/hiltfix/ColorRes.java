// Stand-in: dagger.hilt.android.flags.FragmentGetContextFix, under the made-up name this app's code calls it by.
package hiltfix;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ColorRes {
    private ColorRes() {
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled */
    public static boolean hasHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
