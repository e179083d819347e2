// Stand-in: androidx.core.util.Consumer and SwipeRefreshLayout.OnRefreshListener (d is onRefresh), merged by the build
// under the name this app's code calls them by.
package S0;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface i extends androidx.core.util.Consumer<Object>, SwipeRefreshLayout.OnRefreshListener {
    /** onRefresh */
    void d();

    @Override
    default void onRefresh() {
        d();
    }
}
