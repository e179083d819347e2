// Stand-in: the menu item listener of androidx PopupMenu / material NavigationView as this app's build has it (R8
// merged the two and dropped the unused boolean result), under the name this app's code calls it by; one interface
// with app.state2.OnMenuItemClickListener.
package app.ui2;

public interface MenuItemClickListener extends app.state2.OnMenuItemClickListener {
}
