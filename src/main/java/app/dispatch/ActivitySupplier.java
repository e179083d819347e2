/*
 * Returns one of three values from the ResponseWriteFormActivity it holds, chosen by the kind
 * fixed at construction: kind 0 calls e(), kinds 1 and 3 call h(), and kind 2 and every other
 * value call f(). Each call to a() reads the activity again rather than caching.
 */
package app.dispatch;

import jp.quavomex.ui.responsewriteform.ResponseWriteFormActivity;

public final class ActivitySupplier extends b6.j_2 implements a6.a_2 {
    public final ResponseWriteFormActivity activity;
    public final int kind;

    public ActivitySupplier(ResponseWriteFormActivity responseWriteFormActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = responseWriteFormActivity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.e();
            case 1:
                return this.activity.h();
            case 2:
                return this.activity.f();
            case 3:
                return this.activity.h();
            default:
                return this.activity.f();
        }
    }
}
