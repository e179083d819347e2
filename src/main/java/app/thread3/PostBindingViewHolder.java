package app.thread3;

import app.ui.views.ListItemBinding;

public final class PostBindingViewHolder extends BaseViewHolder {
    public final ListItemBinding binding;

    /**
     * The whole binding is kept so the holder can reach every view in the item.
     */
    public PostBindingViewHolder(ListItemBinding viewHolderBinding) {
        super(viewHolderBinding.rootView);
        b6.i.d(viewHolderBinding.rootView, "getRoot(...)");
        this.binding = viewHolderBinding;
    }
}
