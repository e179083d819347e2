package app.navigation2;

/**
 * Hilt member injector for the App screens, carried by the singleton component (app.navigation2.AppModule). The build had nothing
 * left to inject through it, so it has no members.
 */
public interface AppInjector {
}
