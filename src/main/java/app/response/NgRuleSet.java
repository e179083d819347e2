/*
 * Wraps a set of NG rules and hands equality, hashing, iteration and printing to that set, so two
 * instances with equal sets are interchangeable.
 */
package app.response;

import collections.EmptySetHolder;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class NgRuleSet implements Iterable {
    public static final NgRuleSetCompanion Companion = new NgRuleSetCompanion();
    /**
     * Shared empty rule set, backed by EmptySetHolder.INSTANCE.
     */
    public static final NgRuleSet DEFAULT = new NgRuleSet(EmptySetHolder.INSTANCE);

    public final Set rules;

    public NgRuleSet(Set ngRules) {
        // The set is kept by reference, not copied, so later changes to the caller's set show
        // through this wrapper.
        this.rules = ngRules;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NgRuleSet)) {
            return false;
        }
        return Objects.equals(this.rules, ((NgRuleSet)other).rules);
    }

    @Override
    public int hashCode() {
        return this.rules.hashCode();
    }

    @Override
    public Iterator iterator() {
        return this.rules.iterator();
    }

    @Override
    public String toString() {
        return this.rules.toString();
    }
}
