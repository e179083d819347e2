/*
 * Navigation action to the copy_to_ng_dialog destination. The bundle holds target, scope and word
 * together with a fixed id of 0 and nameLegacy false, so equality and hashing vary only with the
 * three constructor values.
 */
package app.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.shitaraba.R
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget

internal class CopyToNgDialogDirections(val target: RuleTarget, val scope: String, val word: String) : NavDirections {
    override val actionId: Int
        get() = R.id.copy_to_ng_dialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("id", 0L)
            // The bundle method is chosen at runtime; if RuleTarget were neither Parcelable nor
            // Serializable, reading arguments would throw.
            if (Parcelable::class.java.isAssignableFrom(RuleTarget::class.java)) {
                result.putParcelable("target", target as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RuleTarget::class.java)) {
                result.putSerializable("target", target as Serializable)
            } else {
                throw UnsupportedOperationException(RuleTarget::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // scope and word go in as given, including empty strings.
            result.putString("scope", this.scope)
            result.putString("word", this.word)
            result.putBoolean("nameLegacy", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !== null && other is CopyToNgDialogDirections) {
            return (this.target == other.target && this.scope == other.scope &&
                    this.word == other.word)
        }
        return false
    }

    override fun hashCode(): Int {
        var result: Int = target.hashCode()
        // The constants fold in as fixed numbers: id 0 adds 0 and false adds 1237, the value
        // Java's Boolean.hashCode gives for false. With target, scope and word hashes t, s and w
        // the result is 31*(31*(31*(31*t)+s)+w)+1237, with Int overflow wrapping.
        result = 31 * result + 0
        result = 31 * result + scope.hashCode()
        result = 31 * result + word.hashCode()
        result = 31 * result + 1237
        return result
    }

    override fun toString(): String =
        "ActionResponseCopyFragmentToNavigationNgDialog(target=${target}, id=0, scope=${scope}, word=${word}, nameLegacy=false)"
}
