/*
 * Empty final class; BoardListAdapter keeps one instance as its static Companion field.
 */
package app.board.fetch;

public final class AdapterCompanion {

}
