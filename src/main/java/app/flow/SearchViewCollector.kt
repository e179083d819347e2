// Guess: takes each debounced query of a screen's search field into that screen's query state; kind picks the screen
// (2 thread, 8 thread list, 14 board list, other: home board list), as MenuHandler passes them.
package app.flow

import androidx.appcompat.widget.SearchView
import app.binding.flow.SearchRegex
import app.thread3.BoardFragment
import jp.quavomex.ui.board.ThreadListFragment
import jp.quavomex.ui.boardlist.BoardListFragment
import jp.quavomex.ui.thread.ResponseListFragment
import kotlinx.coroutines.flow.FlowCollector

class SearchViewCollector(val searchView: SearchView, val kind: Int, val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(query: Any?) {
        val value = query as String
        when (kind) {
            2 -> (target as ResponseListFragment).viewModel.searchQuery.value = value
            8 -> {
                val fragment = target as ThreadListFragment
                fragment.getViewModel().queryFlow.value = value
                // The same highlight rule as MenuHandler applies when it restores a saved query.
                fragment.threadAdapter.highlightPattern = if (value.isBlank()) null else SearchRegex.parse(value).toPattern()
            }
            14 -> (target as BoardListFragment).getUpdateViewModel().query.value = value
            else -> (target as BoardFragment).getBoardViewModel().query.value = value
        }
    }
}
