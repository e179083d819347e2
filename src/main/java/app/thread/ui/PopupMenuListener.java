package app.thread.ui;

/**
 * Told of a pick in the response list's scroll popup; PopupMenuClickListener reads it as a
 * CompositeHandler holding the PopupWindow and the ResponseListFragment.
 */
public interface PopupMenuListener {
}
