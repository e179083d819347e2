/*
 * Flow that passes a source flow through a BoardRowsCollector bound to the board list view model,
 * with the collector variant chosen by index. BoardListFlowBuilder uses variant 0 for a single
 * BBS's threads and variant 1 when there is no BBS. Nothing runs until collect is called, and each
 * collect wraps the downstream collector in a new BoardRowsCollector.
 */
package app.board.fetch;

public final class FilteredFlow implements app.flow.coroutines.Flow {
    public final int index;
    public final app.flow.coroutines.Flow source;
    public final BoardListViewModel transform;

    public FilteredFlow(app.flow.coroutines.Flow flow, BoardListViewModel boardListViewModel, int i) {
        this.index = i;
        this.source = flow;
        this.transform = boardListViewModel;
    }

    @Override
    public final Object collect(app.flow.coroutines.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.index) {
            case 0:
                BoardRowsCollector collector = new BoardRowsCollector(flowCollector, this.transform, 0);
                Object o = this.source.collect(collector, continuation);
                // Returns the suspension marker unchanged so the caller suspends too, and returns
                // Unit once the source finishes; any other value from the source is dropped.
                return o == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o : kotlin.Unit.INSTANCE;
            default:
                BoardRowsCollector collector2 = new BoardRowsCollector(flowCollector, this.transform, 1);
                Object o2 = this.source.collect(collector2, continuation);
                return o2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o2 : kotlin.Unit.INSTANCE;
        }
    }
}
