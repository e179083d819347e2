// Stand-in: the state of androidx.appcompat.widget.ListPopupWindow that its touch interceptor (merged into
// PopupTouchListener kind 1) reads: the popup, its handler and its resize runnable. The library keeps these to
// itself, so nothing in the tree makes one.
package app.ui2;

import android.os.Handler;
import android.widget.PopupWindow;

public class DropdownPopup {
    public PopupWindow popupWindow;
    public Handler handler;
    public PopupDismissRunnable dismissRunnable;
}
