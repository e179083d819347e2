/*
 * Packs a single UUID into the arguments of one navigation action. Each read of arguments builds a
 * new Bundle with the UUID under the key "uuid".
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID
import jp.quavomex.shitaraba.R

data class UuidUrlNavigation(
    val uuid: UUID
) : NavDirections {
    override val actionId = R.id.action_threadFragment_form

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // UUID implements Serializable but not Parcelable, so it is stored with
            // putSerializable and the exception branch is not reached.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putParcelable("uuid", this.uuid as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putSerializable("uuid", this.uuid as Serializable)
            } else {
                throw UnsupportedOperationException(this.uuid.javaClass.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            
            return result
        }

    override fun toString(): String = "ActionGlobalNavigationUrlInput(uuid=$uuid)"
}
