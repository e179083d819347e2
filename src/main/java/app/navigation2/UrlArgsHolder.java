/*
 * Exposes one shared UrlArgsFactory instance as Companion.
 */
package app.navigation2;

public abstract class UrlArgsHolder {
    public static final UrlArgsFactory Companion = new UrlArgsFactory();
}
