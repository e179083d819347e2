/*
 * Supplies, one piece per instance, the parts of an activity-scoped view model lookup for the
 * board list fragment; a() picks the piece by kind on every call and creates nothing itself.
 */
package app.board.fetch;

import jp.quavomex.ui.boardlist.BoardListFragment;

/**
 * Kinds 0, 1 and 2 return the activity's view model store, creation extras and factory. Any other
 * kind returns the fragment itself.
 */
public final class BoardListFragmentLambda extends b6.j_2 implements a6.a_2 {
    public final BoardListFragment fragment;
    public final int kind;

    public BoardListFragmentLambda(BoardListFragment boardListFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = boardListFragment;
    }

    @Override
    public final Object a() {
        BoardListFragment boardListFragment = this.fragment;
        // requireActivity() throws IllegalStateException when the fragment is not attached to an
        // activity, so kinds 0 to 2 work only while it is attached.
        switch (this.kind) {
            case 0:
                return boardListFragment.requireActivity().getViewModelStore();
            case 1:
                return boardListFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return boardListFragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return boardListFragment;
        }
    }
}
