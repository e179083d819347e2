/*
 * Pairs the gesture on/off flag with the gesture sensitivity to make one GestureSetting.
 * AppPreferences.getGestureSettings passes an instance as the combiner of the "use_gesture" flow
 * (default true) and the transformed "gesture_sensitivity" flow.
 */
package app.board.data;

import app.gesture.ui.GestureSensitivity;
import app.gesture.ui.GestureSetting;

public final class CombineSettingsSuspend extends T5.h_2 implements a6.q_2 {
    public boolean Z$0;
    public GestureSensitivity L$0;

    public CombineSettingsSuspend(int i, R5.c_2 continuation) {
        super(i, continuation);
    }

    /**
     * Each call builds a fresh instance bound to the given continuation and stores the two values
     * in Z$0 and L$0. The first argument must be a Boolean and the second a GestureSensitivity, or
     * the casts throw.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        GestureSensitivity gestureSensitivity = (GestureSensitivity) obj2;
        R5.c_2 continuation = (R5.c_2) obj3;
        CombineSettingsSuspend combineSettingsSuspend = new CombineSettingsSuspend(3, continuation);
        combineSettingsSuspend.Z$0 = booleanValue;
        combineSettingsSuspend.L$0 = gestureSensitivity;
        return combineSettingsSuspend.q(N5.w_2.a);
    }

    @Override
    public final Object q(Object obj) {
        N5.a_2.d(obj);
        boolean z = this.Z$0;
        GestureSensitivity gestureSensitivity = this.L$0;
        return new GestureSetting(z, gestureSensitivity);
    }
}
