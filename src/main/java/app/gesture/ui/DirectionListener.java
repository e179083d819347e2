package app.gesture.ui;

/**
 * Follows the directions drawn on DirectionGestureOverlayView while a gesture is being registered.
 * The overlay reads the panel that implements it (the directions drawn so far, the buttons that
 * show them and the GestureRegisterFragment being edited).
 */
public interface DirectionListener {
}
