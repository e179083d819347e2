// Guess: the listener of the thread screen's scroll popup view; its readers cast it to the CompositeHandler that holds
// the popup window and the thread list fragment.
package app.thread.ui;

public interface ScrollSliderListener {
}
