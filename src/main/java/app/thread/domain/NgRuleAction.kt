package app.thread.domain

import jp.quavomex.shitaraba.domain.model.ng.RuleTarget

/**
 * What an NG rule matches: a word (or pattern) in one part of a response, with its options.
 */
data class NgRuleAction(
    @JvmField val pattern: String,
    @JvmField val target: RuleTarget,
    @JvmField val flags: NgRuleFlags,
) {
    /** The pattern, as stored in the "word" column. */
    @JvmField
    val word: String = pattern

    /** The target, as stored by name in the "target" column. */
    @JvmField
    val targetType: RuleTarget = target
}
