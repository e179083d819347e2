/*
 * Clears the anchor's activated state when the popup closes, undoing the setActivated(true) that
 * ImageToolClickListener applies on click; every kind does the same.
 */
package app.ui.imageviewer;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

  public final int kind;

  public final View anchor;

  public PopupDismissListener(final View anchor, final int kind) {
    this.kind = kind;
    this.anchor = anchor;
  }

  @Override
  public final void onDismiss() {
    switch (kind) {
      case 0:
      default:
        anchor.setActivated(false);
        break;
      case 1:
        anchor.setActivated(false);
        break;
    }
  }
}
