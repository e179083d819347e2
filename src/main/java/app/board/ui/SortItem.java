package app.board.ui;

/**
 * Key the thread list is sorted by, stored by name under the preference "threadListSort". The
 * sort button cycles through them in this order.
 */
public enum SortItem {
    NUMBER,
    MOMENTUM,
    CREATION_DATE
}
