// Stand-in: reaches androidx.recyclerview.widget.FastScroller (package-private in the library), whose scroll listener
// app.thread.ui.ScrollHandler's other kind is (as R8 merged it): updateScrollPosition moves the thumbs.
package androidx.recyclerview.widget;

public final class FastScrollerAccess {
    private FastScrollerAccess() {
    }

    public static void updateScrollPosition(Object fastScroller, int offsetX, int offsetY) {
        ((FastScroller) fastScroller).updateScrollPosition(offsetX, offsetY);
    }
}
