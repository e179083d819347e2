/*
 * Describes navigation to R.id.navigationSlip2, carrying a thread URL and a raw slip string. Each
 * read of arguments builds a new Bundle: the thread URL goes under "threadURL", and the string is
 * wrapped in SLIP and stored under "slip".
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.R
import jp.quavomex.shitaraba.domain.model.response.SLIP
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL

data class SlipNavigationAction(val threadURL: ThreadURL, val slip: String) : NavDirections {
    override val actionId = R.id.navigationSlip2

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is picked from the declared class ThreadURL, not from the instance's
            // runtime type. If that class is neither Parcelable nor Serializable, every read of
            // arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ThreadURL::class.java)) {
                result.putParcelable("threadURL", this.threadURL as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ThreadURL::class.java)) {
                result.putSerializable("threadURL", this.threadURL as Serializable)
            } else {
                throw UnsupportedOperationException(ThreadURL::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(SLIP::class.java)) {
                // A new SLIP is built on each read, so two reads give equal but separate values.
                result.putParcelable("slip", SLIP(this.slip) as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SLIP::class.java)) {
                result.putSerializable("slip", SLIP(this.slip) as Serializable)
            } else {
                throw UnsupportedOperationException(SLIP::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Logs show the label ActionGlobalNavigationSlip2, not the class name.
     */
    override fun toString(): String = "ActionGlobalNavigationSlip2(threadURL=$threadURL, slip=$slip)"
}
