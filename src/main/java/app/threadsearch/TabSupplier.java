/*
 * Supplies one of three activity values chosen by a fixed index; each call to a() asks the
 * activity again.
 */
package app.threadsearch;

import a6.a_2;

import b6.j_2;

import jp.quavomex.ui.threadsearch.ThreadSearchActivity;

public final class TabSupplier extends j_2 implements a_2 {
    public final int index;
    public final ThreadSearchActivity activity;

    public TabSupplier(ThreadSearchActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // Index 0 calls e(), 1 calls h(), and any other index, including a negative one, calls
        // f().
        switch (this.index) {
            case 0:
                return this.activity.e();
            case 1:
                return this.activity.h();
            default:
                return this.activity.f();
        }
    }
}
