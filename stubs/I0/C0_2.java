// Stand-in: androidx.recyclerview.widget.ViewInfoStore.InfoRecord (package-private in the library), under the name
// this app's code calls it by: flags a, pre-layout info b, post-layout info c, and the record pool d.
package I0;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

public final class C0_2 {
    public static final Pools.SimplePool<C0_2> d = new Pools.SimplePool<>(20);

    public int a;
    public RecyclerView.ItemAnimator.ItemHolderInfo b;
    public RecyclerView.ItemAnimator.ItemHolderInfo c;

    // InfoRecord.obtain
    public static C0_2 a() {
        C0_2 record = d.acquire();
        return record == null ? new C0_2() : record;
    }
}
