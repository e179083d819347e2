package app.bookmark;

/**
 * Hilt member injector for the BookmarkPage screens, carried by the fragment component (app.navigation2.ActivityComponent). The build had nothing
 * left to inject through it, so it has no members.
 */
public interface BookmarkPageInjector {
}
