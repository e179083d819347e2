package app.board.ui;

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
}
