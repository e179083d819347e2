// Stand-in: androidx.appcompat.view.menu.MenuPresenter.Callback (library-internal), under the name this app's code
// calls it by: onCloseMenu and onOpenSubMenu.
package panel;

public interface PanelStateListener {
    void onPanelStateChanged(Panel panel, boolean allMenusAreClosing);

    boolean onItemOpened(Panel panel);
}
