package app.thread.domain

import filter.FilterRule
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget

/**
 * One stored NG rule: its id (creation time in milliseconds), the scope it applies to, what it
 * matches, its label and whether it is on.
 */
data class HistoryRecord(
    @JvmField val id: Long,
    @JvmField val scope: Scope,
    @JvmField val rule: NgRuleAction,
    @JvmField val label: String?,
    @JvmField val enable: Boolean,
) {
    /** The rule's match, under the name the response filter reads it by. */
    @JvmField
    val action: NgRuleAction = rule

    /**
     * Guess from PelriNor.applyNgRules: the response filter of this rule. The target picks the
     * response field (as ThreadResponse lists them: trip, level, slip, BE); the word is a regular
     * expression with the Regex flag, otherwise a part of the field.
     */
    @JvmField
    val filter: Lazy<FilterRule> = lazy {
        val regex = if (rule.flags.flags.contains(NgRuleFlag.Regex)) Regex(rule.pattern) else null
        FilterRule { node, _ ->
            val r = node.response
            val fields: List<String?> = when (rule.target) {
                RuleTarget.Word -> listOf(r.message.text)
                RuleTarget.URL -> r.message.urls.map { it.url }
                RuleTarget.Name -> listOf(r.name)
                RuleTarget.Trip -> listOf(r.boardName)
                RuleTarget.Level -> listOf(r.threadKey)
                RuleTarget.SLIP -> listOf(r.mailOrigin)
                RuleTarget.ID -> listOf(r.id)
                RuleTarget.BE -> listOf(r.threadTitle)
                RuleTarget.Mail -> listOf(r.email)
                RuleTarget.Host -> listOf(r.host)
            }
            rule.pattern.isNotEmpty() && fields.any { f ->
                f != null && (regex?.containsMatchIn(f) ?: f.contains(rule.pattern))
            }
        }
    }
}
