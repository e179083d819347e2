/*
 * Navigation directions to the NG dialog, carrying a rule target, scope and word. Each read of
 * arguments builds a fresh Bundle holding the three fields plus a fixed id of 0 and nameLegacy of
 * false. hashCode and toString include the same fixed values, while equals stays the data class's
 * own comparison over the three properties.
 */
package app.thread.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.shitaraba.R
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget

data class NgDialogArgs(
    val target: RuleTarget,
    val scope: String,
    val word: String
) : NavDirections {

    override val actionId: Int get() = R.id.action_email_dialog_fragment_to_navigation_ng_dialog

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putLong("id", 0L)
            // The test is on RuleTarget's class, not the instance, so Parcelable wins when both
            // interfaces apply; if neither does, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(RuleTarget::class.java)) {
                bundle.putParcelable("target", target as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RuleTarget::class.java)) {
                bundle.putSerializable("target", target as Serializable)
            } else {
                throw UnsupportedOperationException("${RuleTarget::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putString("scope", scope)
            bundle.putString("word", word)
            bundle.putBoolean("nameLegacy", false)
            return bundle
        }

    // id and nameLegacy are fixed at 0 and false
    override fun hashCode(): Int {
        // Folds target, 0L, scope, word and false in that order with multiplier 31; 0L.hashCode()
        // is 0, so that step only multiplies by 31, and false adds 1237 on the JVM.
        var result = target.hashCode()
        result = result * 31 + 0L.hashCode()
        result = result * 31 + scope.hashCode()
        result = result * 31 + word.hashCode()
        return result * 31 + false.hashCode()
    }

    override fun toString(): String =
        "ActionEmailDialogFragmentToNavigationNgDialog(target=$target, id=0, scope=$scope, word=$word, nameLegacy=false)"
}
