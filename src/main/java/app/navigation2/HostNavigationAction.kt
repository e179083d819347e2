/*
 * Describes navigation to R.id.navigationHost, carrying a thread URL and a raw host string. Each
 * read of arguments builds a new Bundle: the thread URL goes under "threadURL", and the string is
 * wrapped in Host and stored under "host".
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.R
import jp.quavomex.shitaraba.domain.model.response.Host
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL

data class HostNavigationAction(val threadURL: ThreadURL, val host: String) : NavDirections {
    override val actionId = R.id.navigationHost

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
            if (Parcelable::class.java.isAssignableFrom(Host::class.java)) {
                // A new Host is built on each read, so two reads give equal but separate values.
                result.putParcelable("host", Host(this.host) as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Host::class.java)) {
                result.putSerializable("host", Host(this.host) as Serializable)
            } else {
                throw UnsupportedOperationException(Host::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Logs show the label ActionGlobalNavigationHost, not the class name.
     */
    override fun toString(): String = "ActionGlobalNavigationHost(threadURL=$threadURL, host=$host)"
}
