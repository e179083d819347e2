/*
 * Builds the navigation action that opens the NG rule dialog, packing the rule target, id,
 * optional scope, word and legacy-name flag into a Bundle under fixed keys that the receiving side
 * reads back.
 */
package app.navigation2

import jp.quavomex.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget
import java.io.Serializable

data class ActionGlobalNavigationNgDialog(
  val target: RuleTarget,
  val id: Long,
  val scope: String? = null,
  val word: String,
  val nameLegacy: Boolean = false
) : NavDirections {
  override val actionId: Int = R.id.action_global_navigation_ng_dialog

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("id", this.id)
      // The check is made on the class itself, so the same branch runs on every call; if
      // RuleTarget supported neither interface, every read of arguments would throw.
      if (Parcelable::class.java.isAssignableFrom(RuleTarget::class.java)) {
        result.putParcelable("target", this.target as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RuleTarget::class.java)) {
        result.putSerializable("target", this.target as Serializable)
      } else {
        throw UnsupportedOperationException(RuleTarget::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("scope", this.scope)
      result.putString("word", this.word)
      result.putBoolean("nameLegacy", this.nameLegacy)
      return result
    }
}
