/*
 * An empty class; ThreadSelectHandler creates one before navigating.
 */
package app.threadsearch;

public final class ThreadSearchCompanion {
}
