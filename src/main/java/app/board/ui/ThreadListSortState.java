/*
 * An immutable pair of a SortItem and a SortOrder, with equality and hashing over both.
 */
package app.board.ui;

public final class ThreadListSortState {

    public final SortItem sortItem;

    public final SortOrder order;

    public ThreadListSortState(SortItem sortItem, SortOrder order) {
        b6.i.e(sortItem, "sortItem");
        b6.i.e(order, "order");
        this.sortItem = sortItem;
        this.order = order;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadListSortState)) {
            return false;
        }
        ThreadListSortState threadListState = (ThreadListSortState) obj;
        // Both fields are compared with ==, so equal states must hold the very same SortItem and
        // SortOrder instances.
        return this.sortItem == threadListState.sortItem && this.order == threadListState.order;
    }

    public final int hashCode() {
        // Computes order.hashCode() + 31 * sortItem.hashCode(), so both the item and the order
        // affect the hash.
        return this.order.hashCode() + (this.sortItem.hashCode() * 31);
    }

    public final String toString() {
        // Prints under the label ThreadListState, not the class name.
        return "ThreadListState(sortItem=" + this.sortItem + ", order=" + this.order + ')';
    }
}
