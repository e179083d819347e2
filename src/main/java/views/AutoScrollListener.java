/*
 * Holds a dialog's root, its buttons and a text view, and both dialogs share this one class.
 * getRoot returns the root.
 */
package views;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the BE dialog (three buttons) and of the ID dialog (four buttons), built by their fragments.
 */
public final class AutoScrollListener implements ViewBinding {
    public View root;
    public View button1;
    public View button2;
    public View button3;
    public View button4;
    public View textView;

    /**
     * This is the three-button form, so button4 stays null. Code that serves both dialogs has to
     * check button4 before using it.
     */
    public AutoScrollListener(View root, View button1, View button2, View button3, View textView) {
        this.root = root;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.textView = textView;
    }

    /**
     * This is the four-button form, and it sets every field.
     */
    public AutoScrollListener(View root, View button1, View button2, View button3, View button4, View textView) {
        this.root = root;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
