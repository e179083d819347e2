/*
 * Navigation directions to the NG-rule creation screen, packing the target, id, optional scope,
 * word and legacy-name flag into a Bundle under fixed keys.
 */
package app.responselist

import jp.quavomex.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget

data class ResponseListNgArgs(
    val target: RuleTarget,
    val id: Long,
    val scope: String? = null,
    val word: String,
    val nameLegacy: Boolean = false
) : NavDirections {

    override val actionId = R.id.action_ResponseListDialogFragment_to_navigation_ng_create

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() = Bundle().also { result ->
            result.putLong("id", id)
            // Parcelable is checked before Serializable, so a target type implementing both is
            // stored as Parcelable; a type implementing neither makes reading `arguments` throw.
            when {
                Parcelable::class.java.isAssignableFrom(RuleTarget::class.java) -> result.putParcelable("target", target as Parcelable)
                Serializable::class.java.isAssignableFrom(RuleTarget::class.java) -> result.putSerializable("target", target as Serializable)
                else -> throw UnsupportedOperationException(RuleTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null scope is still written, as a null string entry under its key.
            result.putString("scope", scope)
            result.putString("word", word)
            result.putBoolean("nameLegacy", nameLegacy)
        }

}
