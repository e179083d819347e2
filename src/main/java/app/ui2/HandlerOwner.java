package app.ui2;

/**
 * The owner MultiTaskHandler is made for (mode 18); it keeps nothing of it, and nothing is read
 * from it.
 */
public interface HandlerOwner {
}
