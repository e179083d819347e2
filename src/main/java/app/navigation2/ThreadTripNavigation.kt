/*
 * Sends a thread URL and a trip string to the destination of one navigation action. The data class
 * keeps the trip as a plain String, so equality and copies compare only the text. The string is
 * wrapped in a Trip object only when arguments builds the Bundle, which uses the keys "threadURL"
 * and "trip".
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.shitaraba.R
import jp.quavomex.shitaraba.domain.model.response.Trip
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL

data class ThreadTripNavigation(
    val threadURL: ThreadURL,
    val trip: String
) : NavDirections {
    override val actionId = R.id.action_threadFragment_trip2

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ThreadURL::class.java)) {
                result.putParcelable("threadURL", this.threadURL as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ThreadURL::class.java)) {
                result.putSerializable("threadURL", this.threadURL as Serializable)
            } else {
                throw UnsupportedOperationException(ThreadURL::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Which branch runs depends on the interfaces Trip implements. A new Trip is built
            // from the same string on every read of arguments, so two reads hold separate Trip
            // objects.
            if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
                result.putParcelable("trip", Trip(this.trip) as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                result.putSerializable("trip", Trip(this.trip) as Serializable)
            } else {
                throw UnsupportedOperationException(Trip::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            
            return result
        }

    override fun toString(): String = "ActionGlobalNavigationTrip2(threadURL=$threadURL, trip=$trip)"
}
