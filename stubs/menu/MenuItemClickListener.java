// Stand-in: the menu item listener of androidx PopupMenu / material NavigationView as this app's build has it (R8
// merged the two and dropped the unused boolean result), under the name this app's code calls it by; one interface
// with app.state2.OnMenuItemClickListener. Call sites hand it to the real PopupMenu through a lambda.
package menu;

public interface MenuItemClickListener extends app.state2.OnMenuItemClickListener {
}
