/*
 * Abstract RecyclerView view holder that only passes the item view to its superclass.
 */
package app.thread.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
