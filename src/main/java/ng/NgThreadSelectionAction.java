package ng;

import app.binding.flow.AppUtilKt;
import app.boards.model.ThreadRecordItem;
import app.navigation2.NgThreadDialogArgs;
import app.ng.SelectionListener;
import jp.quavomex.ui.ng.NgThreadListFragment;

/**
 * The NG thread list's row callbacks: kind 0 opens the NG thread dialog for the tapped row, 1 shows the number of
 * rows selected as the delete mode's title.
 */
public final class NgThreadSelectionAction implements SelectionListener {
    public final NgThreadListFragment fragment;
    public final int kind;

    public NgThreadSelectionAction(NgThreadListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        if (kind == 0) {
            AppUtilKt.navigate(fragment, new NgThreadDialogArgs(((ThreadRecordItem) value).record.id, ""));
        } else if (fragment.cancelable != null) {
            fragment.cancelable.setTitle(fragment.getString(2131952121, (Integer) value));
        }
        return kotlin.Unit.INSTANCE;
    }
}
