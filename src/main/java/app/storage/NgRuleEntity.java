/*
 * A stored filter rule row that toNgRule converts to a HistoryRecord. The match text, target and
 * five boolean options are packed into an NgRuleAction. The id, comment and enabled state go on
 * the record itself.
 */
package app.storage;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.thread.domain.BoardIdHelperCompanion;
import app.thread.domain.HistoryRecord;
import app.thread.domain.NgRuleAction;
import app.thread.domain.NgRuleFlags;
import app.thread.domain.Scope;

import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;

public class NgRuleEntity extends RealmObject {
    public static final NgRuleEntityCompanion Companion = new NgRuleEntityCompanion();
    public long id;
    public boolean isCaseSensitive;
    public boolean isEnabled;
    public boolean isHidden;
    public boolean isInverted;
    public boolean isNegated;
    public boolean isWholeWord;
    public String comment;
    public String description;
    public String condition;
    public String target;

    public NgRuleEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only target gets a default, the empty string; condition, description and comment start
        // null and the booleans false.
        setTarget("");
    }

    public boolean isCaseSensitive() {
        return this.isCaseSensitive;
    }

    public long getId() {
        return this.id;
    }

    public boolean isEnabled() {
        return this.isEnabled;
    }

    public boolean isNegated() {
        return this.isNegated;
    }

    public String getComment() {
        return this.comment;
    }

    public boolean isInverted() {
        return this.isInverted;
    }

    public boolean isHidden() {
        return this.isHidden;
    }

    public String getCondition() {
        return this.condition;
    }

    public String getTarget() {
        return this.target;
    }

    public boolean isWholeWord() {
        return this.isWholeWord;
    }

    public String getDescription() {
        return this.description;
    }

    public void setTarget(String str) {
        this.target = str;
    }

    public final HistoryRecord toNgRule() {
        long id = getId();
        // The condition column, not the description, supplies the record's Scope.
        Scope scope = BoardIdHelperCompanion.toScope(getCondition());
        String description = getDescription();
        String orEmpty = description == null ? "" : description;
        // The stored target text goes to RuleTarget.valueOf as it is, including the empty default.
        RuleTarget valueOf = RuleTarget.valueOf(getTarget());
        // fromFlags takes its flags by position, in the order case-sensitive, whole-word, hidden,
        // negated, inverted. All five are booleans, so swapping two arguments here would silently
        // swap those options.
        NgRuleFlags create = NgRuleFlags.fromFlags(isCaseSensitive(), isWholeWord(), isHidden(), isNegated(), isInverted());
        NgRuleAction ngRuleAction = new NgRuleAction(orEmpty, valueOf, create);
        // isEnabled is kept outside the flags, and the comment is passed even when null.
        return new HistoryRecord(id, scope, ngRuleAction, getComment(), isEnabled());
    }
}
