/*
 * Builds the navigation action from the host dialog to the NG dialog, carrying a rule target, a
 * scope and a word. Navigation reads actionId to choose the action and arguments to fill the
 * destination's bundle. The bundle also gets id and nameLegacy entries with fixed values that
 * callers cannot set.
 */
package app.thread.ui

import jp.quavomex.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget

class HostNgDialogArgs(
    val target: RuleTarget,
    val scope: String,
    val word: String
) : NavDirections {
    /**
     * Creates a fresh Bundle on every read, so editing the returned bundle never changes this
     * object.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("id", 0L)
        // This check depends only on the class, so every read takes the same branch. If RuleTarget
        // is neither Parcelable nor Serializable, the throw happens when arguments is read, not
        // when the object is constructed.
        if (Parcelable::class.java.isAssignableFrom(RuleTarget::class.java)) {
            result.putParcelable("target", this.target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RuleTarget::class.java)) {
            result.putSerializable("target", this.target as Serializable)
        } else {
            throw UnsupportedOperationException(
                RuleTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("scope", this.scope)
        result.putString("word", this.word)
        result.putBoolean("nameLegacy", false)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_ActionHostDialogFragment_to_NavigationNgDialog
    }

    /**
     * Compares only target, scope and word, because id and nameLegacy never vary between
     * instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HostNgDialogArgs) return false

        if (target != other.target) return false
        if (scope != other.scope) return false
        if (word != other.word) return false

        return true
    }

    override fun hashCode(): Int {
        var result = target.hashCode()
        // The fixed entries add constants here: 0 from 0L, and Boolean false's 1237 on the last
        // step. Hashes therefore differ only through target, scope and word.
        result = 31 * result + 0L.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + word.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionHostDialogFragmentToNavigationNgDialog(" +
                "target=$target, id=0, scope=$scope, word=$word, nameLegacy=false" +
                ")"
    }
}
