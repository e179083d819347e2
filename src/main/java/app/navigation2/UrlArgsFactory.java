package app.navigation2;

/**
 * Companion of the URL navigation arguments; UrlArgsHolder.Companion holds the one instance.
 */
public final class UrlArgsFactory {
}
