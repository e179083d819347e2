/*
 * Describes navigation from the thread search screen to a thread dialog: an action id plus a
 * Bundle holding uuid, threadURL, a Title built from the plain title string, and a fromBoard flag
 * fixed to false. Each argument is stored as Parcelable if its class implements Parcelable, else
 * as Serializable, else reading arguments throws UnsupportedOperationException. Equality and
 * hashing use only the three constructor values.
 */
package app.threadsearch

import jp.quavomex.R

import android.os.Bundle
import android.os.Parcelable
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.shitaraba.domain.model.thread.Title
import java.io.Serializable
import java.util.UUID
import androidx.navigation.NavDirections

class ThreadSearchToThreadDialogAction(
    val uuid: UUID,
    val threadURL: ThreadURL,
    val title: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_threadSearchFragment_to_threadToDialogAction

    override val arguments: Bundle
        get() = Bundle().apply {
            // java.util.UUID implements Serializable but not Parcelable, so this takes the
            // putSerializable branch.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                putParcelable("uuid", uuid as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                putSerializable("uuid", uuid as Serializable)
            } else {
                throw UnsupportedOperationException(
                    UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(ThreadURL::class.java)) {
                putParcelable("threadURL", threadURL as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ThreadURL::class.java)) {
                putSerializable("threadURL", threadURL as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ThreadURL::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The raw String is wrapped in Title here, so the receiving side reads a Title under
            // "title", not a String.
            if (Parcelable::class.java.isAssignableFrom(Title::class.java)) {
                putParcelable("title", Title(title) as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Title::class.java)) {
                putSerializable("title", Title(title) as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Title::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // fromBoard is not a constructor value, so every instance carries false.
            putBoolean("fromBoard", false)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreadSearchToThreadDialogAction) return false
        return uuid == other.uuid && threadURL == other.threadURL && title == other.title
    }

    /**
     * Folds uuid, threadURL and title with the usual 31 multiplier; the trailing constant false
     * term keeps equal actions hashing equally.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = result * 31 + threadURL.hashCode()
        result = result * 31 + title.hashCode()
        // fromBoard is always false
        return result * 31 + false.hashCode()
    }

    override fun toString(): String =
        "ActionThreadSearchFragmentToNavigationThreadDialog(uuid=$uuid, threadURL=$threadURL, title=$title, fromBoard=false)"
}
