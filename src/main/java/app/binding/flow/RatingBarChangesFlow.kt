package app.binding.flow

import android.widget.RatingBar
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend internal inline fun RatingBarChangesFlow(ratingBar: RatingBar, emitter: ProducerScope<Any?>) {
	// trySend never suspends inside the UI callback; a rating the channel refuses is dropped.
	ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
		emitter.trySend(rating)
	}
	emitter.awaitClose {
		ratingBar.setOnRatingBarChangeListener(null)
	}
}
