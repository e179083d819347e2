/*
 * A no-argument function that returns a value from the ThreadActivity, chosen by kind. Kind 0
 * calls e(), kinds 1 and 3 call h(), and kind 2 and any other kind call f().
 */
package app.thread.ui;

import jp.quavomex.ui.thread.ThreadActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThreadActivityProvider extends Lambda<Object> implements Function0<Object> {
    public final ThreadActivity activity;
    public final int kind;

    public ThreadActivityProvider(ThreadActivity threadActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = threadActivity;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call runs the accessor again. Nothing is cached, so later calls see the activity's
        // current value.
        switch (kind) {
            case 0:
                return activity.e();
            case 1:
                return activity.h();
            case 2:
                return activity.f();
            case 3:
                return activity.h();
            default:
                return activity.f();
        }
    }
}
