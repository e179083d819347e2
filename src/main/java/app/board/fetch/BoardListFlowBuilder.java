/*
 * Suspending three-argument function with two behaviours, chosen by index. Index 0 takes a
 * FilterType and a search string and returns the thread flow to show. It picks repository search,
 * a flow for one BBS, or a flow with no BBS, depending on which of bbs and category the owning
 * view model holds. Index 1 takes a list and a DisplayMode and wraps them in a BoardListUiState. c
 * creates a new builder for each call, stores the two inputs in result and label, and runs it.
 */
package app.board.fetch;

import java.util.List;

import app.binding.flow.AppUtilKt;
import app.board.data.BoardRepository;
import app.board.mapping.SuspendFlowWrapper;
import app.dispatch.LambdaDispatcher;
import app.thread.ui.ThreadFunction;

public final class BoardListFlowBuilder extends T5.h_2 implements a6.q_2 {
    public Object result;
    public Object label;
    public final int index;
    public final BoardListViewModel owner;

    public BoardListFlowBuilder(BoardListViewModel viewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(3, continuation);
        this.index = i;
        this.owner = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object c(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        BoardListViewModel viewModel = this.owner;
        switch (i) {
            case 0:
                // A new instance for each call keeps the inputs of one call from overwriting those
                // of another.
                BoardListFlowBuilder builder = new BoardListFlowBuilder(viewModel, continuation, 0);
                // result and label are used here as input slots. For index 0 they hold the filter
                // and the query string; for index 1 they hold the list and the display mode.
                builder.result = (FilterType) obj;
                builder.label = (String) obj2;
                return builder.invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                BoardListFlowBuilder builder2 = new BoardListFlowBuilder(viewModel, continuation, 1);
                builder2.result = (List) obj;
                builder2.label = (DisplayMode) obj2;
                return builder2.invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object q(Object obj) {
        switch (this.index) {
            case 0:
                BoardListViewModel q = this.owner;
                jp.quavomex.shitaraba.domain.model.board.Category category = q.category;
                jp.quavomex.shitaraba.domain.model.board.BBS bbs = q.bbs;
                BoardRepository repository = q.boardRepository;
                // Rethrows if the value passed in is a failure, before any input is read.
                kotlin.ResultKt.throwOnFailure(obj);
                FilterType filterType = (FilterType) this.result;
                String str = (String) this.label;
                kotlinx.coroutines.flow.Flow flow;
                // When the check on str fails, the else branch at the end calls searchThreads with
                // whatever bbs and category hold, nulls included.
                if (i6.n_2.S(str)) {
                    // Trace: with bbs null and a category whose value is not null, this test and
                    // the next two fail, so the no-BBS flow at the end is used even though a
                    // category is set.
                    if (bbs == null && category != null && kotlin.jvm.internal.Intrinsics.areEqual(category.value, null)) {
                        repository.getClass();
                        flow = BoardRepository.searchThreads(bbs, category, filterType, str);
                    } else if (bbs != null && category != null) {
                        repository.getClass();
                        flow = BoardRepository.searchThreads(bbs, category, filterType, str);
                    } else if (bbs != null) {
                        repository.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterType, "filter");
                        app.flow.coroutines.Flow createFlow = AppUtilKt.createFlow(new ThreadFunction(bbs, 1, filterType));
                        app.flow.coroutines.Flow dispatchedFlow = p6.a0_2.r(new SuspendFlowWrapper(createFlow, 4), m6.H_2.a);
                        flow = new FilteredFlow(dispatchedFlow, q, 0);
                    } else {
                        repository.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterType, "filter");
                        app.flow.coroutines.Flow createFlow2 = AppUtilKt.createFlow(new LambdaDispatcher(13, filterType));
                        app.flow.coroutines.Flow dispatchedFlow2 = p6.a0_2.r(new SuspendFlowWrapper(createFlow2, 3), m6.H_2.a);
                        flow = new FilteredFlow(dispatchedFlow2, q, 1);
                    }
                } else {
                    repository.getClass();
                    flow = BoardRepository.searchThreads(bbs, category, filterType, str);
                }
                return flow;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                List list = (List) this.result;
                // showBBSName is true only when the owning view model has no BBS.
                return new BoardListUiState(this.owner.bbs == null, list, (DisplayMode) this.label);
        }
    }
}
