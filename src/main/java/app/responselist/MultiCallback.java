/*
 * One adapter that stands in for many callbacks: kind, fixed at construction, selects what target
 * is cast to and which call it gets. Gesture completion drives either a thread search screen or a
 * web view screen. test and the one-argument apply send the input to a ThreadUrlFunction,
 * LambdaDispatcher, Function1 or C6.k_2 target and cast the result. The two-argument apply and
 * accept ignore kind. A target of the wrong type for its kind fails with ClassCastException on
 * first use.
 */
package app.responselist;

import android.graphics.Bitmap;

import app.binding.flow.AppUtilKt;
import app.dispatch.LambdaDispatcher;
import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionFilter;
import app.gesture.ui.GestureCompleteListener;
import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;
import app.response.ResponseID;
import app.response.ResponseStats;
import app.response.PelriNor;
import app.thread.ui.ReducerFunction;
import app.webview.WebViewCompanion;

import m0.z_2;

import w0.D_2;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.threadsearch.ThreadSearchActivity;
import jp.quavomex.ui.webview.WebViewActivity;
import jp.quavomex.ui.widget.SSSPView;

public final class MultiCallback implements R3.d_2, R3.b_2, GestureCompleteListener, R3.e_2, R3.c_2 {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGestureComplete(GestureAction it) {
        // Kind 20 means the target is a ThreadSearchActivity; every other kind treats it as a
        // WebViewActivity.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 20:
                ThreadSearchActivity searchActivity = (ThreadSearchActivity) obj;
                int defaultValue = ThreadSearchActivity.defaultValue;
                // Branches on the action's ordinal, so reordering GestureAction constants changes
                // which actions finish the screen (ordinal 1) or navigate (ordinal 5).
                switch (it.ordinal()) {
                    case 1:
                        searchActivity.finish();
                        break;
                    case 5:
                        NavigationHistory navigationHistory = searchActivity.navigationManager;
                        // A missing navigation manager leads to b6.i.i with the field name, then
                        // to throw null, which raises NullPointerException.
                        if (navigationHistory != null) {
                            NavigationHistory.navigateTo$default(navigationHistory, searchActivity, new ActivityNavEntry(), D_2.of(N1.a_2.Q(searchActivity)), null, 24);
                            break;
                        } else {
                            b6.i.i("navigationManager");
                            throw null;
                        }
                    default:
                        // Any other action is offered to the current fragment only when that
                        // fragment implements GestureActionFilter; otherwise the action is
                        // dropped.
                        z_2 currentFragment = AppUtilKt.getCurrentFragment(searchActivity);
                        GestureActionFilter gestureActionFilter = currentFragment instanceof GestureActionFilter ? (GestureActionFilter) currentFragment : null;
                        if (gestureActionFilter != null) {
                            gestureActionFilter.accepts(it);
                            break;
                        }
                        break;
                }
                return;
            default:
                WebViewActivity webViewActivity = (WebViewActivity) obj;
                WebViewCompanion webViewCompanion = WebViewActivity.Companion;
                // This screen compares against GoToHome by identity, not ordinal; every other
                // action goes to the fragment filter.
                if (it == GestureAction.GoToHome) {
                    NavigationHistory navigationHistory = webViewActivity.navigationManager;
                    if (navigationHistory != null) {
                        // Home navigation here passes the activity's activityComponent value,
                        // where the search screen passes N1.a_2.Q of the activity.
                        NavigationHistory.navigateTo$default(navigationHistory, webViewActivity, new ActivityNavEntry(), D_2.of(webViewActivity.activityComponent.getValue()), null, 24);
                        break;
                    } else {
                        b6.i.i("navigationManager");
                        throw null;
                    }
                } else {
                    z_2 currentFragment = AppUtilKt.getCurrentFragment(webViewActivity);
                    GestureActionFilter gestureActionFilter = currentFragment instanceof GestureActionFilter ? (GestureActionFilter) currentFragment : null;
                    if (gestureActionFilter != null) {
                        gestureActionFilter.accepts(it);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Ignores kind: the target must be a ReducerFunction, as in the kind 16 instance built by
     * ThreadViewModel.createStream. Both arguments go through b6.i.e with the labels p0 and p1,
     * and the reducer's result must be a PelriNor.
     */
    @Override
    public Object apply(Object p0, Object t1) {
        ReducerFunction reducer = (ReducerFunction) this.target;
        b6.i.e(p0, "p0");
        b6.i.e(t1, "p1");
        return (PelriNor) reducer.invoke(p0, t1);
    }

    /**
     * Kinds 23 and 26 take a ThreadUrlFunction target, and all other kinds a LambdaDispatcher. The
     * result is unboxed as a Boolean, so h must return a Boolean for this input.
     */
    @Override
    public boolean test(Object p0) {
        switch (this.kind) {
            case 23:
                b6.i.e(p0, "p0");
                return ((Boolean) ((ThreadUrlFunction) this.target).h(p0)).booleanValue();
            case 26:
                b6.i.e(p0, "p0");
                return ((Boolean) ((ThreadUrlFunction) this.target).h(p0)).booleanValue();
            default:
                b6.i.e(p0, "p0");
                return ((Boolean) ((LambdaDispatcher) this.target).h(p0)).booleanValue();
        }
    }

    /**
     * Result type by kind: 0, 2, 4, 8, 11, 13, 17 and 19 invoke a Function1 for a PelriNor, and 6
     * gets a PelriNor from C6.k_2. Kinds 1, 3, 5, 7, 9, 10, 12, 14 and 18 get ResponseStats, and
     * 15 asks a ThreadUrlFunction for an N3.h_2. Kinds 21 and 22 yield a ResponseID, and 24 a
     * ResponseNumber.
     */
    @Override
    public Object apply(Object p0) {
        switch (this.kind) {
            case 0:
                b6.i.e(p0, "p0");
                return (PelriNor) ((kotlin.jvm.functions.Function1) this.target).invoke(p0);
            case 1:
                b6.i.e(p0, "p0");
                return (ResponseStats) ((C6.k_2) this.target).h(p0);
            case 2:
                b6.i.e(p0, "p0");
                return (PelriNor) ((kotlin.jvm.functions.Function1) this.target).invoke(p0);
            case 3:
                b6.i.e(p0, "p0");
                return (ResponseStats) ((C6.k_2) this.target).h(p0);
            case 4:
                b6.i.e(p0, "p0");
                return (PelriNor) ((kotlin.jvm.functions.Function1) this.target).invoke(p0);
            case 5:
                b6.i.e(p0, "p0");
                return (ResponseStats) ((C6.k_2) this.target).h(p0);
            case 6:
                b6.i.e(p0, "p0");
                return (PelriNor) ((C6.k_2) this.target).h(p0);
            case 7:
                b6.i.e(p0, "p0");
                return (ResponseStats) ((C6.k_2) this.target).h(p0);
            case 8:
                b6.i.e(p0, "p0");
                return (PelriNor) ((kotlin.jvm.functions.Function1) this.target).invoke(p0);
            case 9:
                b6.i.e(p0, "p0");
                return (ResponseStats) ((C6.k_2) this.target).h(p0);
            case 10:
                b6.i.e(p0, "p0");
                return (ResponseStats) ((C6.k_2) this.target).h(p0);
            case 11:
                b6.i.e(p0, "p0");
                return (PelriNor) ((kotlin.jvm.functions.Function1) this.target).invoke(p0);
            case 12:
                b6.i.e(p0, "p0");
                return (ResponseStats) ((C6.k_2) this.target).h(p0);
            case 13:
                b6.i.e(p0, "p0");
                return (PelriNor) ((kotlin.jvm.functions.Function1) this.target).invoke(p0);
            case 14:
                b6.i.e(p0, "p0");
                return (ResponseStats) ((C6.k_2) this.target).h(p0);
            case 15:
                b6.i.e(p0, "p0");
                return (N3.h_2) ((ThreadUrlFunction) this.target).h(p0);
            case 17:
                b6.i.e(p0, "p0");
                return (PelriNor) ((kotlin.jvm.functions.Function1) this.target).invoke(p0);
            case 18:
                b6.i.e(p0, "p0");
                return (ResponseStats) ((C6.k_2) this.target).h(p0);
            case 19:
                b6.i.e(p0, "p0");
                return (PelriNor) ((kotlin.jvm.functions.Function1) this.target).invoke(p0);
            // Kind 20 shares the default branch, and a default label in mid-switch still catches
            // every unmatched value. So any unlisted kind, such as 16 or 23, is treated as a
            // C6.k_2 returning a ThreadURL.
            case 20:
            default:
                b6.i.e(p0, "p0");
                return (ThreadURL) ((C6.k_2) this.target).h(p0);
            case 21:
                b6.i.e(p0, "p0");
                return (ResponseID) ((C6.k_2) this.target).h(p0);
            case 22:
                b6.i.e(p0, "p0");
                return (ResponseID) ((C6.k_2) this.target).h(p0);
            case 24:
                b6.i.e(p0, "p0");
                return (ResponseNumber) ((C6.k_2) this.target).h(p0);
        }
    }

    /**
     * Ignores kind: the target must be an SSSPView and the value a Bitmap, which replaces the
     * image view's current picture.
     */
    @Override
    public void accept(Object obj) {
        SSSPView view = (SSSPView) this.target;
        Bitmap bitmap = (Bitmap) obj;
        view.imageView.setImageDrawable(null);
        view.imageView.setImageBitmap(bitmap);
    }
}
