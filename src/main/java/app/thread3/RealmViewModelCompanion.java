package app.thread3;

/**
 * Holder for RealmViewModel.Companion. It has no members.
 */
public final class RealmViewModelCompanion {
}
