/*
 * Empty marker type; ThreadFragment2 casts its component to it.
 */
package app.thread3;

public interface InjectableComponent {}
