package app.startup;

/**
 * Interface of the Hilt graph carried by the singleton component (app.navigation2.AppModule); the build left it no members.
 */
public interface StartupEntryPoint {
}
