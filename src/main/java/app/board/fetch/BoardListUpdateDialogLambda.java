package app.board.fetch;

import jp.quavomex.ui.boardlist.BoardListUpdateDialogFragment;

/**
 * Kind 0 cancels the running update, clears its queue and resets progress. Any other kind calls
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
                this.fragment.getDialogViewModel().cancelUpdate();
                break;
            default:
                this.fragment.h0(false, false);
                break;
        }
        return N5.w_2.a;
    }
}
