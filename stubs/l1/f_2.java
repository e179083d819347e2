// Stand-in: androidx.fragment.app.FragmentKt (fragment results), under the name this app's code calls it by.
package l1;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    private f_2() {
    }

    /** setFragmentResultListener(fragment, requestKey, listener) */
    public static void e(Fragment fragment, String requestKey, Function2 listener) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }

    /** setFragmentResult(fragment, requestKey, result) */
    public static void o(Fragment fragment, String requestKey, Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    /** setFragmentResultListener(fragment, requestKey, listener) */
    public static void p(Fragment fragment, String requestKey, Function2 listener) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }
}
