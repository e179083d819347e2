// Stand-in: the dialog the thread screen's menu_store_owner item shows; its class is not in the tree, so building its dialog throws.
package app.thread.ui;

import android.app.Dialog;

public final class StoreOwnerFragment extends m0.r_2 {
    @Override
    public Dialog j0() {
        throw new UnsupportedOperationException("the store-owner dialog is not in the tree");
    }
}
