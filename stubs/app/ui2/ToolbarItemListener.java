// Stand-in: androidx.appcompat.widget.Toolbar.OnMenuItemClickListener as Toolbar's own private listener state
// (panel.Toolbar.T), under the name this app's code calls it by.
package app.ui2;

public interface ToolbarItemListener {
}
