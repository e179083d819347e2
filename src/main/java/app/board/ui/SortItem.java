package app.board.ui;

import app.boards.model.PostRecord;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import jp.quavomex.R;

/**
 * Key the thread list is sorted by, stored by name under the preference "threadListSort". The
 * sort button cycles through them in this order.
 */
public enum SortItem {
    NUMBER(R.string.thread_sort_number, R.drawable.thread_sort_number_ic),
    MOMENTUM(R.string.thread_sort_momentum, R.drawable.thread_sort_momentum_ic),
    CREATION_DATE(R.string.thread_sort_creation_date, R.drawable.thread_sort_creation_date_ic);

    /** The sort button's text and icon. */
    public final int label;
    public final int iconRes;

    SortItem(int label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }

    /** The thread rows sorted by this key (board order number, post rate or creation date) in the given order. */
    public final List sort(List threads, SortOrder order) {
        Comparator<Object> byKey;
        switch (this) {
            case NUMBER: byKey = Comparator.comparingInt(t -> ((PostRecord) t).number); break;
            case MOMENTUM: byKey = Comparator.comparingDouble(t -> ((PostRecord) t).weight); break;
            default: byKey = Comparator.comparing(t -> ((PostRecord) t).creationDate); break;
        }
        ArrayList sorted = new ArrayList(threads);
        sorted.sort(order == SortOrder.DESCENDING ? byKey.reversed() : byKey);
        return sorted;
    }
}
