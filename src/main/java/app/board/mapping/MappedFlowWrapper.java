package app.board.mapping;

import app.thread3.ThreadUpdateLambda;

/**
 * A flow over source whose values pass through one ThreadUpdateLambda step; kind 10 turns work
 * progress data into a ProgressState (ThreadNavigationViewModel.unreadCountFlow).
 */
public final class MappedFlowWrapper implements p6.i {
    public final int kind;
    public final p6.i source;

    public MappedFlowWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = p6.i.from(source);
    }

    @Override
    public final Object b(p6.j_2 collector, R5.c_2 continuation) {
        if (this.kind != 10) {
            throw new UnsupportedOperationException("MappedFlowWrapper kind " + this.kind);
        }
        return this.source.b(p6.j_2.from(new ThreadUpdateLambda(collector, 9)), continuation);
    }
}
