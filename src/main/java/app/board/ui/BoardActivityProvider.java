/*
 * Supplies a value from a BoardActivity through a(), chosen by the kind fixed at construction: 0
 * returns activity.e(), 1 returns activity.h(), and any other value returns activity.f().
 */
package app.board.ui;

import jp.quavomex.ui.board.BoardActivity;

public final class BoardActivityProvider extends b6.j_2 implements a6.a_2 {

    public final int kind;

    public final BoardActivity activity;

    public BoardActivityProvider(BoardActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        BoardActivity activity = this.activity;
        switch (kind) {
            case 0:
                return activity.e();
            case 1:
                return activity.h();
            default:
                return activity.f();
        }
    }
}
