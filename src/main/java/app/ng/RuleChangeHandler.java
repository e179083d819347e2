package app.ng;

/**
 * An event of the NG rule list that waits in NgListViewModel.stateFlow until NgListFragmentHandler
 * takes it: DeletedEvent or ButtonClickListener (an error text).
 */
public interface RuleChangeHandler {
}
