package app.shared;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binding of the 2ch.sc sign-in screen: its root, where the cookie snackbar is shown, and the
 * title that follows the loaded page.
 */
public final class SCAuthenticationBinding {
    public final CoordinatorLayout rootView;
    public final TextView titleView;

    public SCAuthenticationBinding(CoordinatorLayout rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }
}
