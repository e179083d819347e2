// Guess: the search item's expand listener of the list screens (kind 1 thread list, 2 board list, 3 home board list);
// as app.thread.ui.SearchExpandListener does for the thread screen, closing the search field clears the query.
package app.listener

import android.view.Menu
import android.view.MenuItem
import app.thread3.BoardFragment
import jp.quavomex.ui.board.ThreadListFragment
import jp.quavomex.ui.boardlist.BoardListFragment

class SearchMenuExpandListener(val menu: Menu, val target: Any, val kind: Int) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        when (kind) {
            1 -> (target as ThreadListFragment).getViewModel().queryFlow.value = ""
            2 -> (target as BoardListFragment).getUpdateViewModel().query.value = ""
            else -> (target as BoardFragment).getBoardViewModel().query.value = ""
        }
        return true
    }
}
