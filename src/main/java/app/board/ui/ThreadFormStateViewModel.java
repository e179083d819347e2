/*
 * Exposes two derived streams, both set up once in the constructor with r0.b0.f(this) and a new
 * p6.h0_2. formState is built from mutableState through a SuspendFlowWrapper and a SearchTransform
 * bound to this view model. threadListState comes from the preferences' observeThreadListState().
 */
package app.board.ui;

import app.board.data.AppPreferences;
import app.board.data.BoardRepository;
import app.board.mapping.SuspendFlowWrapper;
import app.threadsearch.SearchTransform;

public final class ThreadFormStateViewModel extends r0.h0_2 {

    public final BoardRepository boardRepository;

    public final AppPreferences threadRepository;

    public final p6.k0_2 mutableState;

    public final app.flow.coroutines.V_2 formState;

    public final app.flow.coroutines.V_2 threadListState;

    public ThreadFormStateViewModel(BoardRepository boardRepository, AppPreferences threadRepository) {
        this.boardRepository = boardRepository;
        this.threadRepository = threadRepository;
        // mutableState must be assigned before formState, whose wrapper reads it. If the two lines
        // were swapped, SuspendFlowWrapper would receive null.
        this.mutableState = p6.a0_2.c(null);
        this.formState = p6.a0_2.u(p6.a0_2.v(new SuspendFlowWrapper(mutableState, 16), new SearchTransform(null, this, 1)), r0.b0.f(this), new p6.h0_2(), null);
        this.threadListState = p6.a0_2.u(threadRepository.observeThreadListState(), r0.b0.f(this), new p6.h0_2(), null);
    }
}
