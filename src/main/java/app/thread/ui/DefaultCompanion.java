/*
 * Stateless companion type with no members; ArgsHolder3 keeps one shared instance.
 */
package app.thread.ui;

public final class DefaultCompanion {
}
