package app.ui;

import app.board.mapping.RealmBoardMapper;

public final class ContinuationCallback extends T5.c_2 {
    public Object result;
    public int label;
    public final RealmBoardMapper owner;

    public ContinuationCallback(RealmBoardMapper realmBoardMapper, R5.c_2 $completion) {
        super($completion);
        this.owner = realmBoardMapper;
    }

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this call as a resume, so emit continues from its saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
