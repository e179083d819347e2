// Stand-in: androidx.appcompat.widget.ActionMenuPresenter's private state that its popup callback (merged by R8 into
// app.ui2.ActionDispatcher) reads: callback = getCallback(), panel = mMenu, openItemId = mOpenSubMenuId.
package app.ui2;

import panel.Panel;
import panel.PanelStateListener;

public class ThreadViewModel {
    public PanelStateListener callback;
    public Panel panel;
    public int openItemId;
}
