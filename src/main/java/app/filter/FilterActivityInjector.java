package app.filter;

/**
 * Hilt member injector for the FilterActivity screens, carried by the activity component (app.navigation2.ViewModelComponent). The build had nothing
 * left to inject through it, so it has no members.
 */
public interface FilterActivityInjector {
}
