// Stand-in: a class of the app (the base of DaysAgo, HoursAgo and MinutesAgo) into which R8 merged static helpers of several libraries: NavHostFragment.findNavController, ContextCompat.getColor/getSystemService, Hilt's FragmentGetContextFix, kotlinx-coroutines-rx2 rxSingle, DrawableCompat.wrap.
package J2;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.rx2.RxSingleKt;

public abstract class b_2 {

    /** The text shown for this age, e.g. "3日前". */
    public abstract String toDisplayText();

    /** toDisplayText, under the name the thread list's header row reads. */
    public String getText() {
        return toDisplayText();
    }

    /** NavHostFragment.findNavController(fragment) */
    public static w0.D_2 i(Fragment fragment) {
        return new w0.D_2(NavHostFragment.findNavController(fragment));
    }

    /** ContextCompat.getColor */
    public static int k(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    /** ContextCompat.getSystemService */
    public static <T> T o(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    /** ContextCompat.getSystemService, under the made-up name */
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled */
    public static boolean r(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled, under the made-up name */
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** rxSingle(context, block) */
    @SuppressWarnings("unchecked")
    public static O6.d_2 w(CoroutineContext context, Function2 block) {
        Single single = RxSingleKt.rxSingle(context, block);
        return new O6.d_2() {
            @Override
            protected void subscribeActual(SingleObserver observer) {
                single.subscribe(observer);
            }
        };
    }

    public static android.graphics.drawable.Drawable D(android.graphics.drawable.Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
    }
}
