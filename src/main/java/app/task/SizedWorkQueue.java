/*
 * Extends WorkQueue with size(), which reports the number of queued tasks.
 */
package app.task;

public interface SizedWorkQueue extends WorkQueue {

    int size();
}
