/*
 * Builds an argument Bundle from a rule target, a scope string and a word, with id fixed to 0 and
 * nameLegacy to false, and pairs it with the constant returned by b(). equals looks at the three
 * constructor fields only. hashCode mixes in the two constants in the same five-key order that a()
 * writes, so instances with equal fields hash alike.
 */
package app.thread.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget

class ActionSLIPDialogFragmentToNavigationNgDialog(

    val target: RuleTarget,

    val scope: String,

    val word: String
) : w0.A_2 {

    override fun b(): Int {
        return 2131361867
    }

    override fun a(): Bundle {
        val result = Bundle()
        result.putLong("id", 0L)
        // The check is made on the RuleTarget class rather than on the target value, so it gives
        // the same answer on every call; a class implementing neither interface makes a() throw.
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
        return (other != null && javaClass == other.javaClass) && (target == (other as ActionSLIPDialogFragmentToNavigationNgDialog).target) && (scope == other.scope) && (word == other.word)
    }

    override fun hashCode(): Int {
        var result = target.hashCode()
        // Long.hashCode(0L) is 0, so this step only multiplies by 31; the last step adds
        // Boolean.hashCode(false), which is 1237.
        result = result * 31 + java.lang.Long.hashCode(0L)
        result = result * 31 + scope.hashCode()
        result = result * 31 + word.hashCode()
        return result * 31 + false.hashCode()
    }

    override fun toString(): String {
        return "ActionSLIPDialogFragmentToNavigationNgDialog(target=" + target + ", id=0, scope=" + scope + ", word=" + word + ", nameLegacy=false)"
    }
}
