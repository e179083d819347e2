package app.thread.ui;

/**
 * Has no members. AutoScroller.Companion holds an instance of it.
 */
public final class AutoScrollerCompanion {
}
