package scopeselect;

/** Companion of ScopeSelectActivity; it has no members. */
public final class ScopeSelectCompanion {
}
