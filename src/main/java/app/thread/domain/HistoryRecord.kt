package app.thread.domain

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
}
