/*
 * Directions for one navigation action that carry only a UUID. The UUID is placed under the key
 * "uuid" in a Bundle that is rebuilt on every read of arguments.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID
import jp.quavomex.shitaraba.R

data class UuidUrlNavigation3(
    val uuid: UUID
) : NavDirections {
    override val actionId = R.id.action_threadFragment_headBottomSheetDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Because UUID is Serializable and not Parcelable, this branch is skipped and the
            // destination has to read the key back as a Serializable value.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putParcelable("uuid", this.uuid as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putSerializable("uuid", this.uuid as Serializable)
            } else {
                throw UnsupportedOperationException(this.uuid.javaClass.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            
            return result
        }

    override fun toString(): String = "ActionGlobalNavigationUrlInput3(uuid=$uuid)"
}
