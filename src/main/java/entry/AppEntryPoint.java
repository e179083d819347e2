package entry;

/**
 * Hilt entry point through which activities reach the singleton component (app.navigation2.AppModule)
 * from the application context, for the default preferences. The build calls the component
 * directly, so it has no members.
 */
public interface AppEntryPoint {
}
