/*
 * Abstract holder for a single shared instance of its empty nested Companion.
 */
package app.thread.ui;

public abstract class QueryArgsHolder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
