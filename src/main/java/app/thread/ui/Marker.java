/*
 * Declares an empty interface that requires no methods of its implementers.
 */
package app.thread.ui;

public interface Marker {
}
