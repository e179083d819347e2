/*
 * Joins SizedWorkQueue and java.util.Queue. Their methods share names and signatures, so one
 * implementation serves both.
 */
package app.task;

import java.util.Queue;

public interface CountedWorkQueue extends SizedWorkQueue, Queue {
}
