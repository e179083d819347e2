package menu;

import app.gesture.ui.GestureSetting;
import app.shared.ResponseWriteFormBinding;

/**
 * Collector of ResponseWriteFormActivity's gesture settings: each setting goes to the form's
 * gesture overlay, as every screen with an overlay does. kind is kept as built (the activity
 * passes 2); a value that is not a GestureSetting throws ClassCastException.
 */
public final class FlowCollectorLambda implements p6.j_2 {

    public final int kind;

    public final ResponseWriteFormBinding binding;

    public FlowCollectorLambda(int kind, ResponseWriteFormBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object l(Object obj, R5.c_2 continuation) {
        this.binding.gestureOverlay.setSetting((GestureSetting) obj);
        return N5.w_2.a;
    }
}
