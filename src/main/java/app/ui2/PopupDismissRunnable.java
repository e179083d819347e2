// Stand-in: androidx.appcompat.widget.ListPopupWindow's resize runnable, the type DropdownPopup holds it by.
package app.ui2;

public abstract class PopupDismissRunnable implements Runnable {
}
