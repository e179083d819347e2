// Guess: the collector that FilteredFlow names BoardListCollector (that name is the fragment's collector here); it
// hands each list of rows on with the FooterItem as the last row, which no other code adds, unless the screen only
// picks a scope. Variants 0 (one BBS) and 1 (all BBS) do the same.
package app.board.fetch;

import app.boards.model.FooterItem;

import java.util.ArrayList;
import java.util.List;

public final class BoardRowsCollector implements app.flow.coroutines.FlowCollector {
    public final app.flow.coroutines.FlowCollector downstream;
    public final BoardListViewModel viewModel;
    public final int variant;

    public BoardRowsCollector(app.flow.coroutines.FlowCollector downstream, BoardListViewModel viewModel, int variant) {
        this.downstream = downstream;
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        List<Object> rows = new ArrayList<>((List<?>) value);
        if (!this.viewModel.args.scopeSelectMode) {
            rows.add(FooterItem.INSTANCE);
        }
        return this.downstream.emit(rows, continuation);
    }
}
