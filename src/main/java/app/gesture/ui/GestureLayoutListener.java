/*
 * Runs one of seven layout reactions, chosen by kind, against target. Each branch casts target to
 * the type it expects, so a mismatched pair throws ClassCastException. Branches 0, 3 and 5 remove
 * themselves from an observer once they have acted. Branches 1, 2, 4 and the default stay
 * registered and rerun on every global layout pass.
 */
package app.gesture.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Iterator;

import app.board.ui.BadgeCountConsumer;
import app.binding.flow.AppUtilKt;
import common.ThreadListBinding;
import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;
import jp.quavomex.ui.board.ThreadListFragment;

import n.B_2;

import app.ui2.H0_2;
import app.ui2.P_2;
import app.ui2.T_2;

/** Global layout callbacks; {@code kind} selects which target is handled. */
public final class GestureLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GestureLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                DirectionGestureOverlayView directionGestureOverlayView = (DirectionGestureOverlayView) this.target;
                // feedbackView's width stays 0 until it has been measured. Returning here keeps
                // the listener registered, so the next layout pass tries again.
                if (directionGestureOverlayView.feedbackView.getMeasuredWidth() != 0) {
                    Rect rect = new Rect();
                    directionGestureOverlayView.getWindowVisibleDisplayFrame(rect);
                    // Centers horizontally in whole pixels. For example, a 1080 px display and a
                    // 300 px view give X = 390.
                    directionGestureOverlayView.feedbackView.setX((directionGestureOverlayView.getResources().getDisplayMetrics().widthPixels - directionGestureOverlayView.feedbackView.getMeasuredWidth()) / 2);
                    // Centers vertically in the display height left after subtracting the view's
                    // height, the visible frame's top and a dimension resource, halved with
                    // integer division.
                    directionGestureOverlayView.feedbackView.setY((((directionGestureOverlayView.getResources().getDisplayMetrics().heightPixels - directionGestureOverlayView.feedbackView.getMeasuredHeight()) - rect.top) - directionGestureOverlayView.getResources().getDimensionPixelSize(2131165628)) / 2);
                    // Unregistering here means the positioning runs only once, after the first
                    // measured layout.
                    directionGestureOverlayView.feedbackView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 1:
                n.e_2 menuPopup = (n.e_2) this.target;
                ArrayList items = menuPopup.s;
                // Acts only while b() is true and the first entry's a.I is false. An empty list
                // does nothing.
                if (menuPopup.b()) {
                    if (items.size() > 0 && !((n.d_2) items.get(0)).a.I) {
                        View view = menuPopup.z;
                        // If z is missing or hidden, the popup is dismissed. Otherwise c() runs on
                        // every entry's a, and the listener stays registered.
                        if (view == null || !view.isShown()) {
                            menuPopup.dismiss();
                            return;
                        }
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            ((n.d_2) it.next()).a.c();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                B_2 standardPopup = (B_2) this.target;
                H0_2 dropdownPopup = standardPopup.s;
                // Follows the same rule for the single s. While b() holds and s.I is false, it
                // dismisses when x is null or not shown, and otherwise calls s.c().
                if (standardPopup.b() && !dropdownPopup.I) {
                    View anchor = standardPopup.x;
                    if (anchor == null || !anchor.isShown()) {
                        standardPopup.dismiss();
                        return;
                    } else {
                        dropdownPopup.c();
                        return;
                    }
                }
                return;
            case 3:
                T_2 spinner = (T_2) this.target;
                // q.l receives the spinner's text direction and alignment only while the internal
                // popup's b() is false.
                if (!spinner.getInternalPopup().b()) {
                    spinner.q.l(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                // The listener is removed whether or not q.l ran, so this branch fires at most
                // once.
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 4:
                P_2 dropdown = (P_2) this.target;
                View anchorView = dropdown.R;
                Rect visibleRect = dropdown.P;
                // getGlobalVisibleRect fills P and returns false when no part of R is visible. In
                // that case, or when R is detached, the dropdown is dismissed instead of running
                // s() and c().
                if (anchorView.isAttachedToWindow() && anchorView.getGlobalVisibleRect(visibleRect)) {
                    dropdown.s();
                    dropdown.c();
                    return;
                } else {
                    dropdown.dismiss();
                    return;
                }
            case 5:
                ThreadListFragment threadListFragment = (ThreadListFragment) this.target;
                com.google.android.material.badge.BadgeDrawable badge = com.google.android.material.badge.BadgeDrawable.create(threadListFragment.Y());
                // Two badge offsets are set one at a time, each updating the badge bounds.
                badge.setVerticalOffset(40);
                badge.setHorizontalOffset(50);
                ThreadListBinding binding = threadListFragment.binding;
                b6.i.b(binding);
                I2.a_2.b(badge, (MaterialButton) binding.filterFourthButton);
                // badgeCount is observed with u() as the owner, and each value goes to a
                // BadgeCountConsumer for this badge.
                AppUtilKt.observe(threadListFragment.getViewModel().badgeCount, threadListFragment.u(), new BadgeCountConsumer(badge, 0));
                ThreadListBinding binding2 = threadListFragment.binding;
                b6.i.b(binding2);
                ((MaterialButton) binding2.filterFourthButton).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            default:
                app.ui2.NavigationViewState navigationView = (app.ui2.NavigationViewState) this.target;
                int[] location = navigationView.u;
                navigationView.getLocationOnScreen(location);
                // The top test is exact: a window y of 0 gives true and 24 gives false.
                boolean atTop = location[1] == 0;
                q2.p_2 presenter = navigationView.r;
                // The header padding changes only when atTop flips. It becomes presenter.C when at
                // top and m has no children, and 0 otherwise.
                if (presenter.A != atTop) {
                    presenter.A = atTop;
                    int topPadding = 0;
                    if (presenter.m.getChildCount() == 0 && presenter.A) {
                        topPadding = presenter.C;
                    }
                    View headerView = presenter.l;
                    headerView.setPadding(0, topPadding, 0, headerView.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(atTop);
                Context context = navigationView.getContext();
                Activity activity;
                // Unwraps ContextWrapper layers until an Activity appears. A context that is not a
                // ContextWrapper ends the search with null, which skips the bottom inset update.
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        } else {
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                    } else {
                        activity = null;
                        break;
                    }
                }
                if (activity != null) {
                    boolean contentFillsHeight = activity.findViewById(android.R.id.content).getHeight() == navigationView.getHeight();
                    boolean navigationBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    // The bottom inset foreground is drawn only when the content height equals
                    // this view's height and the navigation bar color is not fully transparent. An
                    // alpha of 0 turns it off.
                    navigationView.setDrawBottomInsetForeground(contentFillsHeight && navigationBarVisible);
                    return;
                }
                return;
        }
    }
}
