package app.thread3;

/**
 * Holder for HomeViewModel.Companion. It has no members.
 */
public final class HomeViewModelCompanion {
}
