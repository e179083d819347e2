/*
 * Builds an argument Bundle from a rule target, a scope string and a word, with id fixed to 0 and
 * nameLegacy to false, and pairs it with the integer from b(). hashCode walks target, id, scope,
 * word and nameLegacy in that order, using the constants for the two fixed slots. As a result, two
 * instances that equals reports as equal always give the same hash.
 */
package app.thread.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget

class ActionTripDialogFragmentToNavigationNgDialog(

    val target: RuleTarget,

    val scope: String,

    val word: String
) : w0.A_2 {

    override fun b(): Int {
        return 2131361984
    }

    override fun a(): Bundle {
        val result = Bundle()
        result.putLong("id", 0L)
        // Decided by RuleTarget's declared class, so an enum goes to the Serializable branch and a
        // class implementing neither interface throws on every a() call.
        if (Parcelable::class.java.isAssignableFrom(RuleTarget::class.java)) {
            result.putParcelable("target", target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RuleTarget::class.java)) {
            result.putSerializable("target", target as Serializable)
        } else {
            throw UnsupportedOperationException(RuleTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("scope", scope)
        result.putString("word", word)
        result.putBoolean("nameLegacy", false)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other != null && javaClass == other.javaClass) && (target == (other as ActionTripDialogFragmentToNavigationNgDialog).target) && (scope == other.scope) && (word == other.word)
    }

    override fun hashCode(): Int {
        var result = target.hashCode()
        result = result * 31 + java.lang.Long.hashCode(0L)
        result = result * 31 + scope.hashCode()
        result = result * 31 + word.hashCode()
        // Boolean.hashCode(false) is 1237, so this constant is added to every hash.
        return result * 31 + false.hashCode()
    }

    override fun toString(): String {
        return "ActionTripDialogFragmentToNavigationNgDialog(target=" + target + ", id=0, scope=" + scope + ", word=" + word + ", nameLegacy=false)"
    }
}
