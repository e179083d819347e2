/*
 * Empty final class that declares no fields, constructors or methods.
 */
package app.board.fetch;

public final class ReadOnlyStateFlow {
}
