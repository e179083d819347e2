/*
 * Holds the paused state of NgEditViewModel.resolveTitle. q saves the resumed value, sets the top
 * bit of label, and calls resolveTitle again with this object.
 */
package app.ng;

import jp.quavomex.shitaraba.domain.model.board.BoardID;

public final class BoardLoadContinuation extends T5.c_2 {
    public BoardID boardId;
    public Object result;
    public int label;
    public final NgEditViewModel viewModel;

    public BoardLoadContinuation(NgEditViewModel ngEditViewModel, T5.c_2 continuation) {
        super(continuation);
        this.viewModel = ngEditViewModel;
    }

    @Override
    public final Object q(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.viewModel.resolveTitle(null, this);
    }
}
