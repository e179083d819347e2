package app.thread.domain

/**
 * Options of an NG rule.
 */
enum class NgRuleFlag {
    /** 連鎖NG: the replies to a matched response are matched too. */
    Chain,
    /** Matched responses are removed instead of shown as NG. */
    Hidden,
    /** The word is a regular expression. */
    Regex,
    /** ID付け合わせ: other responses with the same ID are matched too. */
    IdAlso,
    /** The name is matched the old way. */
    NameLegacy,
}
