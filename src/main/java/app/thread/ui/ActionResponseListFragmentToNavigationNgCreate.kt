/*
 * Builds an argument Bundle from a rule target, a numeric id and a word, and pairs it with the
 * constant integer returned by b(). a() writes five keys, filling scope with null and nameLegacy
 * with false. equals compares only the three constructor fields, while hashCode and toString fold
 * in the two constants so they line up with what a() writes.
 */
package app.thread.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget

class ActionResponseListFragmentToNavigationNgCreate(

    val target: RuleTarget,

    val id: Long,

    val word: String
) : w0.A_2 {

    override fun b(): Int {
        return 2131361946
    }

    override fun a(): Bundle {
        val result = Bundle()
        result.putLong("id", id)
        // The branch is picked from the declared RuleTarget class, not the instance, so every call
        // takes the same path; an enum is Serializable and lands in the second branch, and a type
        // that is neither makes every call throw.
        if (Parcelable::class.java.isAssignableFrom(RuleTarget::class.java)) {
            result.putParcelable("target", target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RuleTarget::class.java)) {
            result.putSerializable("target", target as Serializable)
        } else {
            throw UnsupportedOperationException(RuleTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("scope", null)
        result.putString("word", word)
        result.putBoolean("nameLegacy", false)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other != null && javaClass == other.javaClass) && (target == (other as ActionResponseListFragmentToNavigationNgCreate).target) && (id == other.id) && (word == other.word)
    }

    override fun hashCode(): Int {
        var result = target.hashCode()
        // Long.hashCode(id) folds the high and low 32 bits together, so an id of 5 contributes 5.
        result = result * 31 + java.lang.Long.hashCode(id)
        // scope is always null and hashes to 0
        result = result * 31
        result = result * 31 + word.hashCode()
        return result * 31 + false.hashCode()
    }

    override fun toString(): String {
        return "ActionResponseListFragmentToNavigationNgCreate(target=" + target + ", id=" + id + ", scope=null, word=" + word + ", nameLegacy=false)"
    }
}
