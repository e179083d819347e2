package mapping;

import app.gesture.ui.GestureDirection;

import kotlin.jvm.functions.Function1;

/**
 * Maps a drawn direction to the token stored in preferences ("left", "up" ...), so that a gesture
 * joins to the string that GestureDirectionParser reads back. kind 6 is the one that
 * DirectionGestureOverlayView uses.
 */
public final class DirectionStringMapper implements Function1<Object, Object> {
    public final int kind;

    public DirectionStringMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object direction) {
        return ((GestureDirection) direction).label;
    }
}
