// Guess: the listener of the thread screen's scroll slider; SliderChangeListener only checks that one is set
// (the thread screen's CompositeHandler) and scrolls that handler's list.
package app.thread.ui;

public interface ScrollSliderListener {
}
