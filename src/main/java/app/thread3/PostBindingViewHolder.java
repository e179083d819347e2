/*
 * Holds an inflated BoardItemBinding and gives its root view to BaseViewHolder as the item view.
 */
package app.thread3;

import app.ui.views.BoardItemBinding;

public final class PostBindingViewHolder extends BaseViewHolder {
    public final BoardItemBinding binding;

    public PostBindingViewHolder(BoardItemBinding viewHolderBinding) {
        super(viewHolderBinding.rootView);
        b6.i.d(viewHolderBinding.rootView, "getRoot(...)");
        this.binding = viewHolderBinding;
    }
}
