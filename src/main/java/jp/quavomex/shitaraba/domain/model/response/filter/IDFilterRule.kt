/*
 * A FilterRule that matches a response when response.id equals ID exactly. The tree argument plays
 * no part.
 */
package jp.quavomex.shitaraba.domain.model.response.filter

import app.response.ThreadResponse
import app.response.PelriNor as ThreadTree
import filter.FilterRule

// 特定のIDのレスに一致するフィルタルール
class IDFilterRule(val ID: String) : FilterRule {

    /**
     * String equality is case-sensitive, and a null id never equals the non-null ID.
     */
    override fun matches(response: ThreadResponse, tree: ThreadTree): Boolean =
        response.response.id == ID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as IDFilterRule

        return ID == other.ID
    }

    override fun hashCode(): Int = ID.hashCode()

    override fun toString(): String = "IDFilter(ID=$ID)"
}
