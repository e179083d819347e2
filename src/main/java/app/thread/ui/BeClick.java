/*
 * A ThreadEvent for a click on a be value, carrying the number, the be string and the clicked
 * view. It has the same shape as AnchorClick, so equality and hashing combine all three fields in
 * the same order.
 */
package app.thread.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BeClick implements ThreadEvent {
    public final int number;
    public final String be;
    public final View itemView;

    public BeClick(int number, String be, View itemView) {
        this.number = number;
        this.be = be;
        this.itemView = itemView;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BeClick)) {
            return false;
        }
        BeClick other = (BeClick) o;
        // Equality fails at once on a different number; only then are be and the view compared,
        // each with a null-aware check.
        if (number == other.number) {
            if (!Intrinsics.areEqual(be, other.be)) {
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
        // The number times 31 goes to the helper with be, and the view's hash is added last.
        int result = number * 31;
        int withBe = com.google.android.gms.internal.measurement.y2_2.f(be, result, 31);
        return itemView.hashCode() + withBe;
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.measurement.y2_2.n("BeClick(number=", String.valueOf(number), ", be=", be,
                ", itemView=").append(itemView).append(")").toString();
    }
}
