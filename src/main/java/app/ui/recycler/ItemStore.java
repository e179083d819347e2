package app.ui.recycler;

import app.boards.model.HistoryItem;

/**
 * The history items a list shows; remove takes one out.
 */
public interface ItemStore {
    void remove(HistoryItem item);
}
