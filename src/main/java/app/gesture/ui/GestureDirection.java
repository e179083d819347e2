/*
 * Defines the four swipe directions a gesture is built from. Each has a stored label, a score
 * threshold, an icon and a one-stroke Gesture template made from two points.
 * GestureDirectionParser matches saved strings against label.
 */
package app.gesture.ui;

import android.gesture.Gesture;
import android.gesture.GesturePoint;
import android.gesture.GestureStroke;

import java.util.ArrayList;
import java.util.Arrays;

import O5.g_2;

public enum GestureDirection {
    Left("left", 10.0F, 2131230811, new GesturePoint(0.0F, 0.0F, 0L), new GesturePoint(1.0F, 0.0F, 0L)),
    Up("up", 5.0F, 2131230812, new GesturePoint(0.0F, 1.0F, 0L), new GesturePoint(0.0F, 0.0F, 0L)),
    Right("right", 10.0F, 2131230808, new GesturePoint(1.0F, 0.0F, 0L), new GesturePoint(0.0F, 0.0F, 0L)),
    Down("down", 5.0F, 2131230809, new GesturePoint(0.0F, 0.0F, 0L), new GesturePoint(0.0F, 1.0F, 0L));

    public static final GestureDirectionParser Companion = new GestureDirectionParser();
    public final String label;
    /**
     * Holds the constructor's threshold: 10 for Left and Right, 5 for Up and Down.
     */
    public final float minScore;
    public final int iconRes;
    public final Gesture gesture;

    GestureDirection(String label, float threshold, int iconRes, GesturePoint... points) {
        this.label = label;
        this.minScore = threshold;
        this.iconRes = iconRes;

        Gesture gesture = new Gesture();

        GesturePoint[] pointArray = Arrays.copyOf(points, points.length);
        b6.i.e(pointArray, "elements");

        // A zero-length points array gets a plain empty list. Otherwise the copied points go
        // through g_2 into the stroke's list.
        GestureStroke stroke = new GestureStroke((pointArray.length == 0) ? new ArrayList() : new ArrayList(new g_2(pointArray, true)));
        gesture.addStroke(stroke);

        this.gesture = gesture;
    }

}
