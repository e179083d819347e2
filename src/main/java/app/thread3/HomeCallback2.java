/*
 * Holds two HomeActivity callbacks, chosen by mode: mode 0 handles a back press, and any other
 * mode reacts to a fragment result bundle. Both read the activity's viewBinding and throw the
 * uninitialized-property error if it is not set yet.
 */
package app.thread3;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.quavomex.ui.home.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeCallback2 implements Function1 {
    public final int mode;
    public final HomeActivity activity;

    public HomeCallback2(HomeActivity homeActivity, int i) {
        this.mode = i;
        this.activity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                HomeActivity homeActivity = this.activity;
                A4.b_2 viewModelLazy = homeActivity.viewBinding;
                if (viewModelLazy != null) {
                    // A back press closes an open drawer first; the activity finishes only when
                    // the drawer is already closed.
                    if (((DrawerLayout) viewModelLazy.m).isOpen()) {
                        A4.b_2 viewModelLazy2 = this.activity.viewBinding;
                        if (viewModelLazy2 != null) {
                            ((DrawerLayout) viewModelLazy2.m).close();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        homeActivity.finish();
                    }
                    // Either branch returns Unit, telling the caller the press was consumed by
                    // this callback.
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Any mode other than 0 lands here, and the argument must be a non-null Bundle.
            default:
                Bundle it = (Bundle) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                A4.b_2 viewModelLazy3 = this.activity.viewBinding;
                if (viewModelLazy3 != null) {
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) viewModelLazy3.p;
                    // Swipe refresh is disabled while the result reports thread-selected mode. A
                    // bundle without that key reads false, so refresh stays enabled.
                    if (!it.getBoolean("result_thread_selected_mode")) {
                        z = true;
                    } else {
                        z = false;
                    }
                    swipeRefresh.setEnabled(z);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
