package app.storage;

/** Companion of {@link NgRuleEntity}; the code reaches it only as NgRuleEntity.Companion. */
public final class NgRuleEntityCompanion {
    NgRuleEntityCompanion() {
    }
}
