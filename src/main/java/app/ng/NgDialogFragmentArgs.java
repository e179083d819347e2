/*
 * Immutable set of five arguments (target, id, scope, word, nameLegacy) that fromBundle parses
 * from an Android Bundle. Parsing enforces the required and non-null keys and fills in defaults
 * for absent optional keys. equals, hashCode and toString treat all five fields as the value.
 */
package app.ng;

import android.os.Bundle;
import android.os.Parcelable;

import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;

import java.io.Serializable;

public final class NgDialogFragmentArgs implements w0.h_2 {
    public static final NgDialogFragmentArgsCompanion Companion = new NgDialogFragmentArgsCompanion();
    public final RuleTarget ruleTarget;
    public final long id;
    public final String scope;
    public final String word;
    public final boolean nameLegacy;

    public NgDialogFragmentArgs(RuleTarget ruleTarget, long l2, String string, String string2, boolean bl2) {
        this.ruleTarget = ruleTarget;
        this.id = l2;
        this.scope = string;
        this.word = string2;
        this.nameLegacy = bl2;
    }

    /**
     * Absent keys default to id 0, scope null, word an empty string and nameLegacy false. target
     * has no default, so a missing key or a null value throws IllegalArgumentException. A word key
     * that is present but null also throws rather than taking the default.
     */
    public static final NgDialogFragmentArgs fromBundle(Bundle bundle) {
        b6.i.e(bundle, "bundle");
        // The class loader must be set before bundle.get reads target, so that a Parcelable or
        // Serializable RuleTarget can be rebuilt with the app's own classes.
        bundle.setClassLoader(NgDialogFragmentArgs.class.getClassLoader());
        long id = bundle.containsKey("id") ? bundle.getLong("id") : 0L;
        if (!bundle.containsKey("target")) {
            throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
        }
        // This check rejects, with UnsupportedOperationException, a RuleTarget type that a Bundle
        // cannot hold, and it runs before the cast below is tried.
        if (!Parcelable.class.isAssignableFrom(RuleTarget.class)
                && !Serializable.class.isAssignableFrom(RuleTarget.class)) {
            throw new UnsupportedOperationException(RuleTarget.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        RuleTarget target = (RuleTarget) bundle.get("target");
        if (target == null) {
            throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
        }
        // Unlike word, scope may be absent or null, and in both cases it stays null.
        String scope = bundle.containsKey("scope") ? bundle.getString("scope") : null;
        String word;
        if (bundle.containsKey("word")) {
            word = bundle.getString("word");
            if (word == null) {
                throw new IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.");
            }
        } else {
            word = "";
        }
        boolean nameLegacy = bundle.containsKey("nameLegacy") ? bundle.getBoolean("nameLegacy") : false;
        return new NgDialogFragmentArgs(target, id, scope, word, nameLegacy);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NgDialogFragmentArgs)) {
            return false;
        }
        NgDialogFragmentArgs object2 = (NgDialogFragmentArgs)object;
        if (this.ruleTarget != object2.ruleTarget) {
            return false;
        }
        if (this.id != object2.id) {
            return false;
        }
        if (!b6.i.a(this.scope, object2.scope)) {
            return false;
        }
        if (!b6.i.a(this.word, object2.word)) {
            return false;
        }
        return this.nameLegacy == object2.nameLegacy;
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with multiplier 31. The long id is folded by
        // XORing its upper and lower 32 bits, so id 5 gives 5. A null scope adds 0, and nameLegacy
        // adds 1231 for true or 1237 for false.
        int n2 = this.ruleTarget.hashCode() * 31;
        long l2 = this.id;
        int n3 = (int)(l2 ^ l2 >>> 32);
        String string = this.scope;
        int n4 = 0;
        int n5 = string == null ? n4 : string.hashCode();
        if (this.nameLegacy) {
            n4 = 1231;
        } else {
            n4 = 1237;
        }
        return (((n2 + n3) * 31 + n5) * 31 + this.word.hashCode()) * 31 + n4;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NgDialogFragmentArgs(target=");
        stringBuilder.append(this.ruleTarget);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", scope=");
        stringBuilder.append(this.scope);
        stringBuilder.append(", word=");
        stringBuilder.append(this.word);
        stringBuilder.append(", nameLegacy=");
        stringBuilder.append(this.nameLegacy);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
