/*
 * A ThreadEvent that records a click on an anchor: the number, the anchor text and the view that
 * was clicked. Equality and hashing use all three fields, so two events are equal only when the
 * number, the anchor and the item view all match.
 */
package app.thread.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AnchorClick implements ThreadEvent {
    public final int number;
    public final String anchor;
    public final View itemView;

    public AnchorClick(int number, String anchor, View itemView) {
        this.number = number;
        this.anchor = anchor;
        this.itemView = itemView;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnchorClick)) {
            return false;
        }
        AnchorClick other = (AnchorClick) o;
        // The number is compared first as a primitive. The anchor and the view then go through
        // Intrinsics.areEqual, which also treats two nulls as equal.
        if (number == other.number) {
            if (!Intrinsics.areEqual(anchor, other.anchor)) {
                return false;
            }
            if (!Intrinsics.areEqual(itemView, other.itemView)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash follows 31-multiplier chaining: number times 31 is passed to a helper together
        // with the anchor and 31, and then the view's hash is added.
        int result = number * 31;
        int withAnchor = com.google.android.gms.internal.measurement.y2_2.f(anchor, result, 31);
        return itemView.hashCode() + withAnchor;
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.measurement.y2_2.n("AnchorClick(number=", String.valueOf(number), ", anchor=",
                anchor, ", itemView=").append(itemView).append(")").toString();
    }
}
