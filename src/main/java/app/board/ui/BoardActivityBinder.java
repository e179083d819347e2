/*
 * Writes values into a BoardActivity's binding, and the kind fixed at construction picks the
 * target. Kind 0 sets a String on the TextView at binding.o. Every other kind sets a
 * GestureSetting on the DirectionGestureOverlayView at binding.l.
 */
package app.board.ui;

import android.widget.TextView;

import app.gesture.ui.GestureSetting;
import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;
import jp.quavomex.ui.board.BoardActivity;

public final class BoardActivityBinder implements p6.j_2 {

    public final int kind;

    public final BoardActivity activity;

    public BoardActivityBinder(BoardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object l(Object obj, R5.c_2 continuation) {
        // The cast in each branch assumes obj matches kind. For example, a String given to a
        // nonzero kind throws ClassCastException at the GestureSetting cast.
        switch (kind) {
            case 0:
                {
                    String text = (String) obj;
                    l1.i binding = activity.binding;
                    b6.i.b(binding);
                    ((TextView) binding.o).setText(text);
                    return N5.w_2.a;
                }
            default:
                {
                    GestureSetting setting = (GestureSetting) obj;
                    l1.i binding = activity.binding;
                    b6.i.b(binding);
                    ((DirectionGestureOverlayView) binding.l).setSetting(setting);
                    return N5.w_2.a;
                }
        }
    }
}
