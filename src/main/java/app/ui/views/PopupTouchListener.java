/*
 * One touch listener class with two behaviors, picked by the constructor. The no-argument form
 * leaves target unset until a caller assigns a DragStartTouchListener, as ItemViewHolder does
 * before attaching it to an icon. The popup form holds a DropdownPopup and uses its handler and
 * dismiss runnable.
 */
package app.ui.views;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.preset.DragStartTouchListener;
import app.ui2.DropdownPopup;
import app.ui2.PopupDismissRunnable;

// kind 0 forwards touches to a DragStartTouchListener, kind 1 schedules the popup's runnable while it is touched
public final class PopupTouchListener implements View.OnTouchListener {

    public final int kind;
    public Object target;

    public PopupTouchListener() {
        kind = 0;
    }

    public PopupTouchListener(DropdownPopup popup) { // kind 1 (target = popup instance)
        kind = 1;
        target = popup;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0:
                ((DragStartTouchListener) target).onTouch(v, event);
                // Every event is consumed once it has been forwarded.
                return true;
            default: {
                DropdownPopup p = (DropdownPopup) target;
                PopupDismissRunnable dismissRunnable = p.dismissRunnable;
                Handler handler = p.handler;
                int eventX = (int) event.getX();
                int eventY = (int) event.getY();

                // Action 0 is ACTION_DOWN. Only a press inside the shown popup's bounds posts the
                // runnable after 250 ms; for example, x=10 on a 200-wide popup qualifies, while
                // x=-1 or a hidden popup schedules nothing.
                if (event.getAction() == 0) {
                    PopupWindow popupWindow = p.popupWindow;
                    if (popupWindow != null && popupWindow.isShowing() &&
                            eventX >= 0 && eventX < p.popupWindow.getWidth() &&
                            eventY >= 0 && eventY < p.popupWindow.getHeight()) {
                        handler.postDelayed(dismissRunnable, (long) 250);
                        return false;
                    }
                }
                // Action 1 is ACTION_UP. Lifting the finger removes the pending runnable, so a
                // release within 250 ms of the press cancels it.
                if (event.getAction() == 1)     {
                    handler.removeCallbacks(dismissRunnable);
                }
                // Never consumes the event, so the touched view still gets its normal handling.
                return false;
            }
        }
    }
}
