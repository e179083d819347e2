// Guess: the pager callbacks ActionDispatcher overrides and no other of its types declares; nothing in the tree calls them.
package app.ui2;

public interface ViewerCallbacks {
    void onPageChanged(int position);

    void onScrolled(int state);

    void onOffsetChanged(int position, float offset);
}
