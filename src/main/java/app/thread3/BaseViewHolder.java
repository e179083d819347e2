/*
 * Abstract base for this package's view holders, handing the item view upward.
 */
package app.thread3;

import android.view.View;

public abstract class BaseViewHolder extends I0.t0_2 {
    public BaseViewHolder(View viewHolderBinding) {
        super(viewHolderBinding);
    }
}
