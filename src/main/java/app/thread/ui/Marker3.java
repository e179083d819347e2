/*
 * An empty interface that declares no members and is used only as a type.
 */
package app.thread.ui;

public interface Marker3 {}
