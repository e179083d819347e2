// Stand-in: androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, under the name this app's code
// calls it by; onRefreshComplete is its onRefresh.
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    void onRefreshComplete();

    @Override
    default void onRefresh() {
        onRefreshComplete();
    }
}
