package app.task;

import app.queue.Queue;

/**
 * Combines the sized work queue and the general queue contracts.
 */
public interface CountedWorkQueue extends SizedWorkQueue, Queue {
}
