package app.thread3;

/**
 * Companion object of ActionTypes (kept by R8 as its own class); it holds no state.
 */
public final class ButtonClickListener {
}
