package app.ng

import app.thread.domain.NgRuleFlag
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget

/**
 * What the NG dialog shows for a rule target: its name (title argument and input hint) and the options it offers.
 * A guess from the flags' meaning: a pattern for every target but Level, the ID option for every target but ID, the
 * legacy name match for Name only.
 */
class NgTargetConfig(target: RuleTarget) {
    @JvmField val name: String = target.name
    @JvmField val hint: String = target.name
    @JvmField val flags: Set<NgRuleFlag> = buildSet {
        add(NgRuleFlag.Chain)
        add(NgRuleFlag.Hidden)
        if (target != RuleTarget.Level) add(NgRuleFlag.Regex)
        if (target != RuleTarget.ID) add(NgRuleFlag.IdAlso)
        if (target == RuleTarget.Name) add(NgRuleFlag.NameLegacy)
    }
}
