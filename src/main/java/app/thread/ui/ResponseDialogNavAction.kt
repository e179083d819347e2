/*
 * Navigation action to the NG dialog from a single response. Unlike the other dialog actions,
 * nameLegacy comes from the caller, while id is still fixed at 0. The arguments getter builds a
 * new Bundle on each read.
 */
package app.thread.ui

import jp.quavomex.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget

public data class ResponseDialogNavAction(val target: RuleTarget, val scope: String,
    val word: String, val nameLegacy: Boolean) : NavDirections {
  override val actionId: Int = R.id.actionToResponseDialog

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putLong("id", 0)
      // The branch depends only on RuleTarget's class, so any target goes the Parcelable route if
      // the type implements Parcelable.
      if (Parcelable::class.java.isAssignableFrom(RuleTarget::class.java)) {
        result.putParcelable("target", this.target as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RuleTarget::class.java)) {
        result.putSerializable("target", this.target as Serializable)
      } else {
        // Reached only if RuleTarget implements neither interface, so the action cannot produce
        // arguments.
        throw UnsupportedOperationException(RuleTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("scope", this.scope)
      result.putString("word", this.word)
      // The caller's flag is passed through, so true or false both reach the dialog.
      result.putBoolean("nameLegacy", this.nameLegacy)
      return result
    }

  // id is fixed at 0 but still takes part in the hash
  override fun hashCode(): Int {
    var result = target.hashCode()
    result = result * 31 + 0L.hashCode()
    result = result * 31 + scope.hashCode()
    result = result * 31 + word.hashCode()
    return result * 31 + nameLegacy.hashCode()
  }

  override fun toString(): String =
    "ActionResponseDialogFragmentToNavigationNgDialog(target=$target, id=0, scope=$scope, word=$word, nameLegacy=$nameLegacy)"
}
