/*
 * Navigation action to the name-based NG dialog. It carries target, scope and word, and fixes id
 * at 0 and nameLegacy at false. The arguments Bundle uses the same keys as the other dialog
 * actions, so the destination can read them the same way.
 */
package app.thread.ui

import jp.quavomex.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget

public data class NameDialogNavAction(val target: RuleTarget, val scope: String,
    val word: String) : NavDirections {
  override val actionId: Int = R.id.actionToNameDialog

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putLong("id", 0)
      // Storage is chosen from RuleTarget's class, so all instances use the same Bundle entry
      // kind; a Parcelable implementation wins over a Serializable one.
      if (Parcelable::class.java.isAssignableFrom(RuleTarget::class.java)) {
        result.putParcelable("target", this.target as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RuleTarget::class.java)) {
        result.putSerializable("target", this.target as Serializable)
      } else {
        // This runs only when RuleTarget is neither Parcelable nor Serializable.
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
    "ActionNameDialogFragmentToNavigationNgCreate(target=$target, id=0, scope=$scope, word=$word, nameLegacy=false)"
}
