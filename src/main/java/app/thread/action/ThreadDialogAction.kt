/*
 * Describes the navigation from the thread search screen to the thread dialog and packs its four
 * values into a Bundle under the keys uuid, threadURL, title and fromBoard. Each object value is
 * checked at run time, Parcelable first and then Serializable, and the first match decides how it
 * is stored. A type that matches neither makes reading arguments throw.
 */
package app.thread.action

import jp.quavomex.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.shitaraba.domain.model.thread.Title

/**
 * スレッド検索画面からスレッドダイアログに遷移するためのアクション。
 */
data class ThreadDialogAction(
    val uuid: UUID,
    val threadURL: ThreadURL,
    val title: String,
    val fromBoard: Boolean = false,
) : NavDirections {

    /**
     * The destination is fixed by this generated id, and it does not depend on the field values.
     */
    override val actionId: Int = R.id.actionNextThreadSearchFragmentToNavigationThreadDialog

    /**
     * A new Bundle is built on every read. java.util.UUID is Serializable but not Parcelable, so
     * uuid always takes the putSerializable branch.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()

            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putParcelable("uuid", uuid as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putSerializable("uuid", uuid as Serializable)
            } else {
                throw UnsupportedOperationException(
                    UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            if (Parcelable::class.java.isAssignableFrom(ThreadURL::class.java)) {
                result.putParcelable("threadURL", threadURL as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ThreadURL::class.java)) {
                result.putSerializable("threadURL", threadURL as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ThreadURL::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // The plain title string is wrapped in a Title here, so the receiver finds a Title
            // object under the key title, not a String.
            if (Parcelable::class.java.isAssignableFrom(Title::class.java)) {
                result.putParcelable("title", Title(title) as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Title::class.java)) {
                result.putSerializable("title", Title(title) as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Title::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // fromBoard is a primitive, so it is stored directly with no type check. When not
            // given, it defaults to false.
            result.putBoolean("fromBoard", fromBoard)
            return result
        }

    /**
     * Prints the navigation action's name and lists the four fields in constructor order.
     */
    override fun toString(): String =
        "ActionNextThreadSearchFragmentToNavigationThreadDialog(uuid=$uuid, threadURL=$threadURL, title=$title, fromBoard=$fromBoard)"
}
