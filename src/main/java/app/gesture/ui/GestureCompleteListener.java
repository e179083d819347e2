package app.gesture.ui;

/**
 * Receives the action whose directions the user finished drawing on DirectionGestureOverlayView.
 */
public interface GestureCompleteListener {
    void onGestureComplete(GestureAction action);
}
