package cache;

import java.util.concurrent.ConcurrentHashMap;

import app.thread2.ThreadID;

/**
 * The reply trees held in memory, one per thread. Loads on background threads and reads on the
 * main thread meet here, so the map is a concurrent one. The writing store keeps the posted
 * response (ResponseWriting) of a thread in the same kind of map.
 */
public final class ThreadMap<V> extends ConcurrentHashMap<ThreadID, V> {
}
