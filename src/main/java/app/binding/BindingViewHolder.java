// Base of the app's data-binding classes: the part of androidx.databinding.ViewDataBinding they use (the root
// view m, notifyChange p(), requestRebind w()). A rebind runs executeBindings at once, as executePendingBindings.
package app.binding;

import android.view.View;

public abstract class BindingViewHolder extends Z.e_2 {
    public final View m;

    protected BindingViewHolder(View root) {
        this.m = root;
    }

    public abstract void executeBindings();

    // No property-change callbacks are ever registered on these bindings, so there is no one to notify.
    public final void notifyChange() {
    }

    public final void p() {
        notifyChange();
    }

    public final void requestRebind() {
        executeBindings();
    }

    public final void w() {
        requestRebind();
    }
}
