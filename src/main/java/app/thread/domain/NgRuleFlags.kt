/*
 * Builds an NG rule's option set from five switches, adding one flag per true argument; all false
 * gives an empty set.
 */
package app.thread.domain

/**
 * The set of options of one NG rule.
 */
data class NgRuleFlags(@JvmField val flags: Set<NgRuleFlag>) {

    companion object {
        @JvmStatic
        fun fromFlags(
            chain: Boolean,
            hidden: Boolean,
            regex: Boolean,
            withId: Boolean,
            nameLegacy: Boolean,
        ): NgRuleFlags {
            // Insertion order follows the argument order: chain and regex true give [Chain,
            // Regex].
            val flags = LinkedHashSet<NgRuleFlag>()
            if (chain) flags.add(NgRuleFlag.Chain)
            if (hidden) flags.add(NgRuleFlag.Hidden)
            if (regex) flags.add(NgRuleFlag.Regex)
            if (withId) flags.add(NgRuleFlag.IdAlso)
            if (nameLegacy) flags.add(NgRuleFlag.NameLegacy)
            return NgRuleFlags(flags)
        }
    }
}
