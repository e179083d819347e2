package app.binding.flow

import android.widget.RatingBar
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.Continuation

suspend internal inline fun RatingBarChangesFlow(ratingBar: RatingBar, emitter: ProducerScope<Any?>) {
	// trySend never suspends inside the UI callback; a rating the channel refuses is dropped. Only the user's ratings
	// pass: the board dialog's own setRating of the stored mark would otherwise store it again and close the dialog.
	ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
		if (fromUser) emitter.trySend(rating)
	}
	emitter.awaitClose {
		ratingBar.setOnRatingBarChangeListener(null)
	}
}

/**
 * The ratings that the user sets on ratingBar, as a flow. The last argument is the unused
 * completion of the coroutine that produces it.
 */
class RatingBarChangesFlow(ratingBar: RatingBar, completion: Continuation<*>?) :
	Flow<Any?> by callbackFlow<Any?>({ RatingBarChangesFlow(ratingBar, this) })
