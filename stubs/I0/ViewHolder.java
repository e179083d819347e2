// Stand-in: androidx.recyclerview.widget.RecyclerView.ViewHolder, under its readable name; one class with I0.t0_2.
package I0;

import android.view.View;

public abstract class ViewHolder extends t0_2 {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
