// Guess: the event ItemClickListener kind 0 sends for a tap on a response that neither anchors nor has replies (no
// popup to show); it carries nothing.
package app.thread.ui;

public final class EmptyPopupEvent {
    public static final EmptyPopupEvent INSTANCE = new EmptyPopupEvent();
}
