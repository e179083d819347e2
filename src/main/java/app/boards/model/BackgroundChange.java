package app.boards.model;

/**
 * A change that redraws only the thread row's background, whose colour follows the new-post
 * count.
 */
public abstract class BackgroundChange implements ThreadChange {
}
