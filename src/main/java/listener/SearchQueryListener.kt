package listener

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.channels.ProducerScope

/** Sends each change of the search query to [emitter]; submitting is left to the SearchView. */
class SearchQueryListener(val kind: Int, val emitter: ProducerScope<Any?>) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        emitter.trySend(newText.orEmpty())
        return true
    }
}
