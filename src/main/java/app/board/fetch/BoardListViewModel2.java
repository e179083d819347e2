/*
 * Holds two board list choices, category view mode and thread filter, as state flows that start at
 * TREE and NONE. The setters write the mutable flows, and observers read the read-only wrappers
 * built around those same flows, so the wrappers show what the setters wrote.
 */
package app.board.fetch;

public final class BoardListViewModel2 extends r0.ViewModel {
    public final app.flow.coroutines.StateFlowImpl filter;
    public final app.flow.coroutines.ReadonlyStateFlow filterState;
    public final app.flow.coroutines.StateFlowImpl viewMode;
    public final app.flow.coroutines.ReadonlyStateFlow viewModeState;

    public BoardListViewModel2() {
        CategoryViewMode categoryViewMode = CategoryViewMode.TREE;
        app.flow.coroutines.StateFlowImpl viewModeFlow = p6.a0_2.c(categoryViewMode);
        this.viewMode = viewModeFlow;
        // NONE is the value that BoardListClickListener sets when the user clicks a filter button
        // that is already active.
        app.flow.coroutines.StateFlowImpl filterFlow = p6.a0_2.c(FilterType.NONE);
        this.filter = filterFlow;
        this.viewModeState = new app.flow.coroutines.ReadonlyStateFlow(viewModeFlow);
        this.filterState = new app.flow.coroutines.ReadonlyStateFlow(filterFlow);
    }

    public final void setFilter(FilterType filterType) {
        // replaces the state flow's current value
        this.filter.n(null, filterType);
    }

    public final void setViewMode(CategoryViewMode categoryViewMode) {
        // replaces the state flow's current value
        this.viewMode.n(null, categoryViewMode);
    }
}
