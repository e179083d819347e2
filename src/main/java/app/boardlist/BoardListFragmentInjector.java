package app.boardlist;

/**
 * Hilt member injector for the BoardListFragment screens, carried by the fragment component (app.navigation2.ActivityComponent). The build had nothing
 * left to inject through it, so it has no members.
 */
public interface BoardListFragmentInjector {
}
