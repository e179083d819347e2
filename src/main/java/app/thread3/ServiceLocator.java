package app.thread3;

/**
 * Holder for ThreadListViewModel.Companion. It has no members.
 */
public final class ServiceLocator {
}
