// Stand-in: the action-mode state of androidx.appcompat.app.AppCompatDelegateImpl (mActionModePopup, mWindow,
// mShowActionModePopup, mActionModeView, mFadeAnim, mActionMode, mSubDecor; package-private in the library), under the
// name this app's code calls it by.
package app.host;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

public abstract class ActionModeHost {
    public PopupWindow actionModePopup;
    public Window window;
    public Runnable showPopupRunnable;
    public ActionBarContextView actionModeView;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public ActionMode actionMode;
    /** mSubDecor. */
    public ViewGroup contentRoot;

    /** updateBackInvokedCallbackState(): the host re-evaluates its back handling once the action mode has ended. */
    public abstract void updateAfterActionMode();
}
