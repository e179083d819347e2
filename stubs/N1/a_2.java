// Stand-in: static helpers that R8 merged under one name: androidx.viewbinding.ViewBindings.findChildViewById (P),
// kotlinx.coroutines.rx2 rxSingle (Y), the activity's NavController lookup (Q) and the instant-app check (W).
package N1;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import io.reactivex.Single;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.rx2.RxSingleKt;

public final class a_2 {
    private a_2() {
    }

    public static View P(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Single<Object> Y(Function2 block) {
        return RxSingleKt.rxSingle(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The NavController of the activity's navigation host (the fragment container 2131362371). */
    public static NavController Q(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362371);
        return host.getNavController();
    }

    /** Whether this app runs as an instant app. */
    public static boolean W(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
