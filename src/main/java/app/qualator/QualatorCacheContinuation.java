package app.qualator;

import app.board.mapping.RealmBoardMapper;
import kotlin.coroutines.Continuation;
import T5.ContinuationImpl;

/**
 * Suspension frame for RealmBoardMapper.emit. It holds the resumed result and the state label.
 */
public final class QualatorCacheContinuation extends T5.c_2 {

    public int label;
    public Object result;
    public final RealmBoardMapper function;

    public QualatorCacheContinuation(RealmBoardMapper realmBoardMapper, Continuation continuation) {
        super(continuation);
        this.function = realmBoardMapper;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed for the suspend state machine
        this.label = this.label | 0x80000000;
        // Calls emit again with this frame so it continues from the stored label. The first
        // argument is passed as null.
        return this.function.emit(null, this);
    }
}
