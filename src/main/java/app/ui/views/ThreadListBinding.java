/*
 * Holds the views of a board's thread list as the list updaters read them, set once through the
 * constructor. getRoot returns the stored root.
 */
package app.ui.views;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the board's thread list as its updaters read it.
 */
public final class ThreadListBinding implements ViewBinding {
    public View root;
    public View threadList;
    public View emptyText;
    public View historyButton;
    public View markButton;
    public View refreshButton;
    public View sortButton;
    public View swipeRefresh;
    public View unreadButton;
    public View writingButton;

    /**
     * Each argument is stored as given, with no lookup or null check, so a null passed here stays
     * null in that field.
     */
    public ThreadListBinding(View root, View threadList, View emptyText, View historyButton, View markButton, View refreshButton, View sortButton, View swipeRefresh, View unreadButton, View writingButton) {
        this.root = root;
        this.threadList = threadList;
        this.emptyText = emptyText;
        this.historyButton = historyButton;
        this.markButton = markButton;
        this.refreshButton = refreshButton;
        this.sortButton = sortButton;
        this.swipeRefresh = swipeRefresh;
        this.unreadButton = unreadButton;
        this.writingButton = writingButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
