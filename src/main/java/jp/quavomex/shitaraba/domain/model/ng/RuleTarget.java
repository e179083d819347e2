package jp.quavomex.shitaraba.domain.model.ng;

/**
 * The part of a response that an NG rule matches. NgRuleEntity stores the constant's name, and
 * the NG screen shows one tab a target in this order (NgActivity.ruleTargetFromIndex).
 */
public enum RuleTarget {
    Word,
    URL,
    Name,
    Trip,
    Level,
    SLIP,
    ID,
    BE,
    Mail,
    Host
}
