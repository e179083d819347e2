/*
 * Stateless holder for the footer row; BoardListAdapter attaches its click listener on bind.
 */
package app.board.fetch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(View view) {
        super(view);
    }
}
