package cache;

import java.util.concurrent.ConcurrentHashMap;

import app.response.PelriNor;
import app.thread2.ThreadID;

/**
 * The reply trees held in memory, one per thread. Loads on background threads and reads on the
 * main thread meet here, so the map is a concurrent one.
 */
public final class ThreadMap extends ConcurrentHashMap<ThreadID, PelriNor> {
}
