/*
 * Defines a minimal queue of tasks: offer adds a task, poll takes one, and isEmpty and clear
 * inspect or empty the queue.
 */
package app.task;

public interface WorkQueue  {

    boolean isEmpty();

    boolean offer(Object task);

    Object poll();

    void clear();
}
