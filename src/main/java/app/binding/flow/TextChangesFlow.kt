/*
 * Emits the view's current text, or null if it has none, then whatever CustomTextChangesListener
 * reports, until closing removes the watcher.
 */
package app.binding.flow

import android.widget.TextView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import text.CustomTextChangesListener

suspend internal inline fun TextChangesFlow(view:TextView, emitter: ProducerScope<Any?>) {
	emitter.trySend(view.text?.toString())
	val watcher = CustomTextChangesListener(3, emitter)
	view.addTextChangedListener(watcher)
	emitter.awaitClose {
		view.removeTextChangedListener(watcher)
	}
}
