// Stand-in: androidx.appcompat.widget.Toolbar's internal ActionMenuView.OnMenuItemClickListener, which holds its
// toolbar (this$0), under the name this app's code calls it by.
package app.ui2;

public class NgSpan {
    public final panel.Toolbar toolbar;

    public NgSpan(panel.Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
