/*
 * Zero-argument function that returns one of the activity's view-model lookup objects, picked by
 * index: 0 and 3 give the default factory, 1 and 4 the view-model store, and any other index the
 * default creation extras. The index is fixed at construction, so each instance always returns the
 * same kind of object.
 */
package app.board.fetch;

public final class BoardListActivityGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final jp.quavomex.ui.boardlist.BoardListActivity activity;

    public BoardListActivityGetter(jp.quavomex.ui.boardlist.BoardListActivity boardListActivity, int i) {
        super(0);
        this.index = i;
        this.activity = boardListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            // Any index above 4, and any negative index, falls through to the creation extras
            // instead of failing.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
