package app.about;

/**
 * Hilt member injector for the AboutActivity screens, carried by the activity component (app.navigation2.ViewModelComponent). The build had nothing
 * left to inject through it, so it has no members.
 */
public interface AboutActivityInjector {
}
