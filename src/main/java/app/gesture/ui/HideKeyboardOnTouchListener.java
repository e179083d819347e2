/*
 * Watches RecyclerView touch events through a and hides the soft keyboard of host's focused view
 * at most once per touch sequence. a always returns false, so events are never intercepted.
 */
package app.gesture.ui;

import I0.h0_2;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import h.k_2;
import J2.b_2;

public final class HideKeyboardOnTouchListener implements h0_2 {
    public final k_2 host;
    public boolean keyboardHidden;

    public HideKeyboardOnTouchListener(k_2 activity) {
        this.host = activity;
    }

    @Override
    public final void c(RecyclerView recyclerView, MotionEvent motionEvent) {
        b6.i.e(motionEvent, "e");
    }

    @Override
    public final boolean a(RecyclerView recyclerView, MotionEvent motionEvent) {
        b6.i.e(motionEvent, "e");
        int action = motionEvent.getAction();
        // These are MotionEvent action codes. 0 DOWN and 2 MOVE reach the hide step, 1 UP and 3
        // CANCEL reset the flag, and anything else, such as pointer events carrying index bits, is
        // ignored.
        if (action != 0) {
            if (action == 1) {
                this.keyboardHidden = false;
                return false;
            }
            if (action != 2) {
                if (action != 3) {
                    return false;
                }
                this.keyboardHidden = false;
                return false;
            }
        }
        // Hide the soft keyboard once per touch sequence
        if (!this.keyboardHidden) {
            View currentFocus = this.host.getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) b_2.o(currentFocus.getContext(), InputMethodManager.class);
                if (inputMethodManager != null) {
                    // Flag 2 is HIDE_NOT_ALWAYS, so a keyboard the user opened explicitly stays
                    // open.
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                }
            }
            // The flag is set even when nothing is focused or no manager is found, so there is no
            // retry until UP or CANCEL.
            this.keyboardHidden ^= true;
        }
        return false;
    }

    @Override
    public final void e(boolean z) {
    }
}
