/*
 * Describes navigation to R.id.navigationBe, carrying a thread URL and a raw BE string. The
 * arguments getter builds a new Bundle on each read: the thread URL goes under "threadURL", and
 * the string is wrapped in BE and stored under "be".
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.R
import jp.quavomex.shitaraba.domain.model.response.BE
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL

data class BeNavigationAction(val threadURL: ThreadURL, val be: String) : NavDirections {
    override val actionId = R.id.navigationBe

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
            if (Parcelable::class.java.isAssignableFrom(BE::class.java)) {
                // A new BE is built on each read, so two reads give equal but separate values.
                result.putParcelable("be", BE(this.be) as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BE::class.java)) {
                result.putSerializable("be", BE(this.be) as Serializable)
            } else {
                throw UnsupportedOperationException(BE::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Logs show the label ActionGlobalNavigationBe, not the class name.
     */
    override fun toString(): String = "ActionGlobalNavigationBe(threadURL=$threadURL, be=$be)"
}
