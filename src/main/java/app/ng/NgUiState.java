/*
 * Immutable form state for a rule editor: word, label, six flags, scope and its display name,
 * regex error text, validity, and a list of pending events. A defaults constructor and the static
 * copy use bit masks to decide, field by field, between a supplied value and a default or retained
 * one. equals, hashCode and toString cover every field.
 */
package app.ng;

import app.thread.domain.BoardIdHelperCompanion;
import app.thread.domain.ItemRef;
import app.thread.domain.Scope;
import text.BundleStringFormatter;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.y2_2;

import java.util.List;

public final class NgUiState {
    public final ItemRef id;
    public final String word;
    public final String label;
    public final boolean chain;
    public final boolean hidden;
    public final boolean regex;
    public final boolean enable;
    public final boolean idAlso;
    public final boolean nameLegacy;
    public final Scope scope;
    public final String scopeName;
    public final String regexError;
    public final boolean isValid;
    public final List events;

    /**
     * id, label, scopeName and regexError may be null, and equals, hashCode and toString each
     * handle that. hashCode dereferences word, scope and events with no null check, so these must
     * be non-null.
     */
    public NgUiState(ItemRef itemRef, String string, String string2, boolean bl2, boolean bl3, boolean bl4, boolean bl5, boolean bl6, boolean bl7, Scope scope, String string3, String string4, boolean bl8, List list) {
        b6.i.e(string, "word");
        b6.i.e(scope, "scope");
        b6.i.e(list, "events");
        this.id = itemRef;
        this.word = string;
        this.label = string2;
        this.chain = bl2;
        this.hidden = bl3;
        this.regex = bl4;
        this.enable = bl5;
        this.idAlso = bl6;
        this.nameLegacy = bl7;
        this.scope = scope;
        this.scopeName = string3;
        this.regexError = string4;
        this.isValid = bl8;
        this.events = list;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public NgUiState(String string, boolean bl2, boolean bl3, boolean bl4, boolean bl5, Scope scope, String string2, boolean bl6, List list, int mask) {
        // Bit numbering follows the full constructor's parameters, with id as 1, word 2, chain 8,
        // hidden 0x10, idAlso 0x80, nameLegacy 0x100, scope 0x200, scopeName 0x400, isValid 0x1000
        // and events 0x2000. Here bl4 feeds idAlso and bl5 feeds nameLegacy. id, label and
        // regexError are fixed to null, regex to false and enable to true. For example, mask
        // 0x2002 gives an empty word and the default list, whatever string and list hold.
        this(null, (mask & 2) != 0 ? "" : string, null, (mask & 8) != 0 ? false : bl2, (mask & 0x10) != 0 ? false : bl3,
                false, true, (mask & 0x80) != 0 ? false : bl4, (mask & 0x100) != 0 ? false : bl5,
                (mask & 0x200) != 0 ? BoardIdHelperCompanion.defaultScope() : scope, (mask & 0x400) != 0 ? null : string2,
                null, (mask & 0x1000) != 0 ? false : bl6, (mask & 0x2000) != 0 ? O5.s_2.l : list);
    }

    // Each set bit of mask keeps the matching value of uiState
    public static NgUiState copy(NgUiState uiState, ItemRef itemRef, String string, String string2, boolean bl2, boolean bl3, boolean bl4, boolean bl5, boolean bl6, boolean bl7, Scope scope, String string3, String string4, boolean bl8, List list, int mask) {
        // Bits run in parameter order from id (1) to events (0x2000). Mask 0x3FFF therefore
        // returns a copy equal to uiState, while 0x3FFD, which has every bit but 2, takes only
        // word from string.
        ItemRef newId = (mask & 1) != 0 ? uiState.id : itemRef;
        String newWord = (mask & 2) != 0 ? uiState.word : string;
        String newLabel = (mask & 4) != 0 ? uiState.label : string2;
        boolean newChain = (mask & 8) != 0 ? uiState.chain : bl2;
        boolean newHidden = (mask & 0x10) != 0 ? uiState.hidden : bl3;
        boolean newRegex = (mask & 0x20) != 0 ? uiState.regex : bl4;
        boolean newEnable = (mask & 0x40) != 0 ? uiState.enable : bl5;
        boolean newIdAlso = (mask & 0x80) != 0 ? uiState.idAlso : bl6;
        boolean newNameLegacy = (mask & 0x100) != 0 ? uiState.nameLegacy : bl7;
        Scope newScope = (mask & 0x200) != 0 ? uiState.scope : scope;
        String newScopeName = (mask & 0x400) != 0 ? uiState.scopeName : string3;
        String newRegexError = (mask & 0x800) != 0 ? uiState.regexError : string4;
        boolean newIsValid = (mask & 0x1000) != 0 ? uiState.isValid : bl8;
        List newEvents = (mask & 0x2000) != 0 ? uiState.events : list;
        // These calls receive the values chosen after masking, so an argument whose bit is set
        // never reaches them.
        b6.i.e(newWord, "word");
        b6.i.e(newScope, "scope");
        b6.i.e(newEvents, "events");
        return new NgUiState(newId, newWord, newLabel, newChain, newHidden, newRegex, newEnable, newIdAlso, newNameLegacy, newScope, newScopeName, newRegexError, newIsValid, newEvents);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NgUiState)) {
            return false;
        }
        NgUiState obj = (NgUiState) o;
        if (!b6.i.a(this.id, obj.id)) {
            return false;
        }
        if (!b6.i.a(this.word, obj.word)) {
            return false;
        }
        // label is compared with explicit null handling: two nulls match, a single null does not,
        // and otherwise b6.i.a decides.
        String otherLabel = obj.label;
        String thisLabel = this.label;
        boolean z;
        if (thisLabel == null) {
            z = otherLabel == null;
        } else if (otherLabel != null) {
            z = b6.i.a(thisLabel, otherLabel);
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        if (this.chain != obj.chain) {
            return false;
        }
        if (this.hidden != obj.hidden) {
            return false;
        }
        if (this.regex != obj.regex) {
            return false;
        }
        if (this.enable != obj.enable) {
            return false;
        }
        if (this.idAlso != obj.idAlso) {
            return false;
        }
        if (this.nameLegacy != obj.nameLegacy) {
            return false;
        }
        if (!b6.i.a(this.scope, obj.scope)) {
            return false;
        }
        if (!b6.i.a(this.scopeName, obj.scopeName)) {
            return false;
        }
        if (!b6.i.a(this.regexError, obj.regexError)) {
            return false;
        }
        if (this.isValid != obj.isValid) {
            return false;
        }
        if (!b6.i.a(this.events, obj.events)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ItemRef itemRef = this.id;
        // Fields are folded in declaration order with multiplier 31, so reordering them changes
        // the hash. A null id, label, scopeName or regexError adds 0. Each boolean adds 1231 when
        // true and 1237 when false, so a false chain adds 1237 before the next multiplication by
        // 31.
        int n1 = (itemRef == null ? 0 : ItemRef.hash(itemRef.getValue())) * 31;
        int n2 = y2_2.f(this.word, n1, 31);
        String label = this.label;
        int n3 = (((((((n2 + (label == null ? 0 : label.hashCode())) * 31 + (this.chain ? 1231 : 1237)) * 31 + (this.hidden ? 1231 : 1237)) * 31
                + (this.regex ? 1231 : 1237)) * 31 + (this.enable ? 1231 : 1237)) * 31 + (this.idAlso ? 1231 : 1237)) * 31 + (this.nameLegacy ? 1231 : 1237))
                * 31;
        int n4 = (this.scope.hashCode() + n3) * 31;
        String scopeName = this.scopeName;
        int n5 = (n4 + (scopeName == null ? 0 : scopeName.hashCode())) * 31;
        String regexError = this.regexError;
        int n6 = ((n5 + (regexError != null ? regexError.hashCode() : 0)) * 31 + (this.isValid ? 1231 : 1237)) * 31;
        return this.events.hashCode() + n6;
    }

    @Override
    public String toString() {
        // word is printed through d2_2.v. A non-null label is wrapped as NGLabel(value=...), while
        // a null label prints the text null.
        String wordText = d2_2.v(this.word);
        String label = this.label;
        String labelText = label == null ? "null" : BundleStringFormatter.concat("NGLabel(value=", label, ")");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UiState(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", word=");
        stringBuilder.append(wordText);
        stringBuilder.append(", label=");
        stringBuilder.append(labelText);
        stringBuilder.append(", chain=");
        stringBuilder.append(this.chain);
        stringBuilder.append(", hidden=");
        stringBuilder.append(this.hidden);
        stringBuilder.append(", regex=");
        stringBuilder.append(this.regex);
        stringBuilder.append(", enable=");
        stringBuilder.append(this.enable);
        stringBuilder.append(", idAlso=");
        stringBuilder.append(this.idAlso);
        stringBuilder.append(", nameLegacy=");
        stringBuilder.append(this.nameLegacy);
        stringBuilder.append(", scope=");
        stringBuilder.append(this.scope);
        stringBuilder.append(", scopeName=");
        stringBuilder.append(this.scopeName);
        stringBuilder.append(", regexError=");
        stringBuilder.append(this.regexError);
        stringBuilder.append(", isValid=");
        stringBuilder.append(this.isValid);
        stringBuilder.append(", events=");
        stringBuilder.append(this.events);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
