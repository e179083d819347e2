/*
 * Describes navigation to R.id.navigationThreadDialog2, carrying a UUID, a thread URL and a raw
 * title string that is wrapped in Title. It also sends a fromBoard flag that has no property: the
 * flag is fixed at false and appears only in arguments, hashCode and toString. Each read of
 * arguments builds a new Bundle.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID
import jp.quavomex.R
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.shitaraba.domain.model.thread.Title

data class ThreadDialogNavigationAction(val uuid: UUID, val threadURL: ThreadURL, val title: String) : NavDirections {
    override val actionId = R.id.navigationThreadDialog2

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // java.util.UUID implements Serializable but not Parcelable, so this check fails and
            // the uuid goes through putSerializable.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putParcelable("uuid", this.uuid as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putSerializable("uuid", this.uuid as Serializable)
            } else {
                throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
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
            if (Parcelable::class.java.isAssignableFrom(Title::class.java)) {
                // A new Title is built on each read, so two reads give equal but separate values.
                result.putParcelable("title", Title(this.title) as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Title::class.java)) {
                result.putSerializable("title", Title(this.title) as Serializable)
            } else {
                throw UnsupportedOperationException(Title::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key is written on every read, so the destination always finds fromBoard, and it
            // is always false for this action.
            result.putBoolean("fromBoard", false)
            return result
        }

    // 1237 is the hash of the constant fromBoard = false
    override fun hashCode(): Int =
        ((uuid.hashCode() * 31 + threadURL.hashCode()) * 31 + title.hashCode()) * 31 + 1237

    /**
     * toString lists fromBoard=false, but the data class equals compares only uuid, threadURL and
     * title. Equal instances still share one hashCode, because the constant term is the same for
     * all of them.
     */
    override fun toString(): String =
        "ActionGlobalNavigationThreadDialog2(uuid=$uuid, threadURL=$threadURL, title=$title, fromBoard=false)"
}
