/*
 * Memberless class; ContextHolder keeps one instance as its Companion.
 */
package app.board.data;

public final class Defaults {
}
