package app.board.fetch;

import jp.quavomex.ui.boardlist.BoardListUpdateDialogFragment;

/**
 * Kind 0 (the error dialog's retry) loads the board list again. Any other kind calls
 * h0(false, false) on the fragment.
 */
public final class BoardListUpdateDialogLambda implements a6.a_2 {
    public final BoardListUpdateDialogFragment fragment;
    public final int kind;

    public BoardListUpdateDialogLambda(BoardListUpdateDialogFragment boardListUpdateDialogFragment, int i) {
        this.kind = i;
        this.fragment = boardListUpdateDialogFragment;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.fragment.getDialogViewModel().reload();
                break;
            default:
                this.fragment.h0(false, false);
                break;
        }
        return N5.w_2.a;
    }
}
