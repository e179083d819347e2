/*
 * A single-method test on a HistoryThread, usable as a lambda.
 */
package app.thread2;

public interface HistoryThreadPredicate {
    boolean matches(HistoryThread historyThread);
}
