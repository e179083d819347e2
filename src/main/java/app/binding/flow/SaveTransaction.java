// The NG writes inside a Realm transaction, as the NG jobs call them: code 6 stores an NG rule
// (SaveHistorySuspend), code 7 an NG thread entry (SaveEntrySuspend), each the inverse of the
// entity's toNgRule/toLog. Guess: the five rule flags are stored in the order toNgRule reads them
// back (Chain, Hidden, Regex, IdAlso, NameLegacy).
package app.binding.flow;

import app.storage.NgLogEntity;
import app.storage.NgRuleEntity;
import app.thread.domain.HistoryRecord;
import app.thread.domain.NgRuleFlag;
import app.thread.domain.ThreadRecord;

import io.realm.Realm;

import java.util.Set;

public final class SaveTransaction implements Realm.Transaction {
    public final int code;
    public final Object value;

    public SaveTransaction(int code, Object value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public void execute(Realm realm) {
        if (code == 6) {
            HistoryRecord rule = (HistoryRecord) value;
            NgRuleEntity entity = new NgRuleEntity();
            entity.id = rule.id;
            entity.condition = rule.scope.path;
            entity.description = rule.rule.pattern;
            entity.target = rule.rule.target.name();
            Set<NgRuleFlag> flags = rule.rule.flags.flags;
            entity.isCaseSensitive = flags.contains(NgRuleFlag.Chain);
            entity.isWholeWord = flags.contains(NgRuleFlag.Hidden);
            entity.isHidden = flags.contains(NgRuleFlag.Regex);
            entity.isNegated = flags.contains(NgRuleFlag.IdAlso);
            entity.isInverted = flags.contains(NgRuleFlag.NameLegacy);
            entity.comment = rule.label;
            entity.isEnabled = rule.enable;
            realm.insertOrUpdate(entity);
        } else {
            ThreadRecord record = (ThreadRecord) value;
            NgLogEntity entity = new NgLogEntity();
            entity.id = record.id;
            entity.name = record.name;
            entity.isDeleted = record.flagged;
            entity.isRead = record.prefixed;
            entity.text = record.scope.path;
            realm.insertOrUpdate(entity);
        }
    }
}
