/*
 * Global layout callback that waits until the button is attached and the history fragment's view
 * lifecycle is still alive. It then creates a badge, binds it to the button, and keeps the badge's
 * count in step with the view model's totalUnread flow for as long as the view lifecycle lasts.
 */
package app.thread3;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.button.MaterialButton;

import app.binding.flow.AppUtilKt;
import app.board.mapping.SuspendFlowWrapper;
import app.board.ui.BadgeCountConsumer;
import jp.quavomex.ui.home.HistoryFragment;

public final class ButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MaterialButton button;
    public final HistoryFragment fragment;

    public ButtonLayoutListener(MaterialButton materialButton, HistoryFragment historyFragment) {
        this.button = materialButton;
        this.fragment = historyFragment;
    }

    // Attaches a badge to the button once it is laid out, then stops listening.
    @Override
    public final void onGlobalLayout() {
        View view = this.button;
        // If any check fails, the listener stays registered, so the same work is tried again on
        // the next layout pass.
        if (view.isAttachedToWindow() && this.fragment.isAdded()) {
            androidx.lifecycle.LifecycleOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();
            if (lifecycleOwner.getLifecycle().getCurrentState() != androidx.lifecycle.Lifecycle.State.DESTROYED) {
                com.google.android.material.badge.BadgeDrawable badge = com.google.android.material.badge.BadgeDrawable.create(this.fragment.requireContext());
                badge.setVerticalOffset(40);
                badge.setHorizontalOffset(60);
                I2.a_2.b(badge, view);
                AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(this.fragment.getViewModel().totalUnread, 16), this.fragment.getViewLifecycleOwner(), new BadgeCountConsumer(badge, 1));
                // Removed only after the collector has started, so a later layout pass cannot add
                // a second badge or a second collector.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }
}
