package app.gesture.ui;

/** Companion of DirectionGestureOverlayView; it has no members. */
public final class OverlayCompanion {
}
