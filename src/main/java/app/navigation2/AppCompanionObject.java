package app.navigation2;

/**
 * Companion of the application; AppCompanion.Companion holds the one instance.
 */
public final class AppCompanionObject {
}
