// Stand-in: androidx.appcompat.view.menu.SubMenuBuilder (library-internal), under the name this app's code calls it by:
// a submenu, with its parent menu and the item that opened it (item.itemId = MenuItemImpl.mId).
package panel;

public class PanelState extends Panel {
    public final Panel parent;
    public final Item item;

    public PanelState(Panel parent, int itemId) {
        this.parent = parent;
        this.item = new Item(itemId);
    }

    @Override
    public Panel getRoot() {
        return parent.getRoot();
    }

    /** androidx.appcompat.view.menu.MenuItemImpl: itemId = mId. */
    public static final class Item {
        public final int itemId;

        public Item(int itemId) {
            this.itemId = itemId;
        }
    }
}
