// Stand-in: androidx.recyclerview.widget.RecyclerView.ViewHolder, under the name this app's code calls it by.
package I0;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class t0_2 extends RecyclerView.ViewHolder {
    // itemView
    public final View a;

    public t0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
