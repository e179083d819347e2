/*
 * Single shared Marker3 implementation with no state, reached through INSTANCE.
 */
package app.thread.ui;

public final class DefaultSingleton implements Marker3 {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
