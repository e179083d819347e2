package app.thread3;

/**
 * Hilt member injector of ThreadListFragment2, carried by the fragment component (app.navigation2.ActivityComponent). The build had nothing left to inject
 * through it, so it has no members; only the component's type is checked.
 */
public interface ThreadUiState {
}
