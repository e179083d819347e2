/*
 * Wires a SearchQueryListener into searchView for the flow's lifetime; nothing is sent on start,
 * and closing clears the view's query listener.
 */
package app.binding.flow

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import listener.SearchQueryListener

suspend internal inline fun SearchQueryFlow(searchView: SearchView, emitter: ProducerScope<Any?>) {
	SearchQueryListener(19, emitter)
		.run {
			searchView.setOnQueryTextListener(this)
			emitter.awaitClose {
				searchView.setOnQueryTextListener(null)
			}
		}
}
