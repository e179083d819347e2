/*
 * Builds the navigation action that opens the NG rule dialog, packing target, scope and word into
 * a Bundle. The id argument is always 0 and nameLegacy is always false, yet both are still written
 * to the Bundle and counted in hashCode and toString.
 */
package app.thread.ui

import jp.quavomex.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget

public data class BeDialogNavAction(val target: RuleTarget, val scope: String, val word: String) : NavDirections {
  override val actionId: Int = R.id.actionToBeDialog

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putLong("id", 0)
      // The check is on the declared RuleTarget class, not the instance, so every call takes the
      // same branch: Parcelable first, then Serializable.
      if (Parcelable::class.java.isAssignableFrom(RuleTarget::class.java)) {
        result.putParcelable("target", this.target as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RuleTarget::class.java)) {
        result.putSerializable("target", this.target as Serializable)
      } else {
        // Reading arguments fails here only if RuleTarget implements neither interface.
        throw UnsupportedOperationException(RuleTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("scope", this.scope)
      result.putString("word", this.word)
      result.putBoolean("nameLegacy", false)
      return result
    }

  // id (0) and nameLegacy (false) are fixed but still take part in the hash
  override fun hashCode(): Int {
    var result = target.hashCode()
    result = result * 31 + 0L.hashCode()
    result = result * 31 + scope.hashCode()
    result = result * 31 + word.hashCode()
    return result * 31 + false.hashCode()
  }

  override fun toString(): String =
    "ActionBEDialogFragmentToNavigationNgDialog(target=$target, id=0, scope=$scope, word=$word, nameLegacy=false)"
}
