// Stand-in: androidx.viewpager2.adapter.FragmentStateAdapter.addViewToContainer (package-private in the library), under the
// name this app's code calls it by.
package app.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ViewContainers {
    private ViewContainers() {
    }

    public static void addToContainer(View view, FrameLayout container) {
        if (container.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (view.getParent() == container) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}
