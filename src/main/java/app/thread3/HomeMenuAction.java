/*
 * Zero-argument function bound to a HomeActivity that returns the result of one of three activity
 * calls, chosen by the index given at construction: 0 and 1 each pick their own, any other index
 * the third.
 */
package app.thread3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import jp.quavomex.ui.home.HomeActivity;

public final class HomeMenuAction extends Lambda implements Function0 {
    public final int index;
    public final HomeActivity activity;

    public HomeMenuAction(HomeActivity activity, int i) {
        super(0);
        index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.activity.e();
            case 1:
                return this.activity.h();
            default:
                return this.activity.f();
        }
    }
}
