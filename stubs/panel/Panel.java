// Stand-in: androidx.appcompat.view.menu.MenuBuilder (library-internal), under the name this app's code calls it by:
// the menu that app.ui2.ActionDispatcher's menu callbacks receive (appcompat's own callbacks, merged in by R8).
package panel;

public class Panel {
    /** getRootMenu(): a menu is its own root. */
    public Panel getRoot() {
        return this;
    }

    /** close(allMenusAreClosing) */
    public void close(boolean allMenusAreClosing) {
    }
}
