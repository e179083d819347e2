/*
 * Runs one of four ThreadActivity callbacks through a single one-argument a6.l_2 implementation.
 * kind, set at construction, picks the branch, and every branch returns Unit. Kind 0 shows a long
 * toast with string resource 2131952150 and ignores the ThreadURL it receives. Kind 1 takes the
 * OnBackPressedCallback as its receiver, closes the drawer when it is open, and otherwise finishes
 * the activity. Kind 2 puts the given text into the title view. Any other kind null-checks the
 * Bundle and finishes the activity. Kinds 1 and 2 read activity.binding, so they must not run
 * before binding is set.
 */
package app.thread.ui;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.views.ViewModelLazy;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.thread.ThreadActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadActivityHandler implements a6.l_2 {
    public final int kind;
    public final ThreadActivity activity;
    
    public ThreadActivityHandler(ThreadActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ThreadActivity activity = this.activity;
        switch (kind) {
            case 0: {
            ThreadURL url = (ThreadURL)value;
            ThreadActivityCompanion companion = ThreadActivity.Companion;
            // Duration 1 is Toast.LENGTH_LONG, and the toast uses the application context rather
            // than the activity.
            Toast.makeText(activity.getApplicationContext(), activity.getString(2131952150), 1).show();
            return unit;
            }
            
            case 1: {
            OnBackPressedCallback callback = (OnBackPressedCallback)value;
            ThreadActivityCompanion companion = ThreadActivity.Companion;
            Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
            ViewModelLazy viewBinding = activity.binding;
            // A null binding throws an uninitialized-property exception naming binding; the throw
            // null after it is never reached.
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // An open drawer takes the back press by closing; only a closed drawer lets it finish
            // the activity.
            if (((DrawerLayout)viewBinding.drawerLayout).isOpen()) {
                ViewModelLazy viewBinding2 = activity.binding;
                if (viewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout)viewBinding2.drawerLayout).close();
            } else {
                activity.finish();
            }
            return unit;
            }
            
            case 2: {
            String text = (String)value;
            ViewModelLazy viewBinding = activity.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView)viewBinding.titleView).setText(text);
            return unit;
            }
            
            default: {
            Bundle bundle = (Bundle)value;
            ThreadActivityCompanion companion = ThreadActivity.Companion;
            // Any non-null Bundle finishes the activity, and its contents are never read.
            Intrinsics.checkNotNullParameter(bundle, "it");
            activity.finish();
            return unit;
            }
        }
    }
}
