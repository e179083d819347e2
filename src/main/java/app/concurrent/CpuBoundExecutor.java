/*
 * Builds a thread pool whose suggested upper size is worked out once, when the class loads, from
 * the CPU count. The static block sets maxPoolSize. Each instance then runs tasks through a
 * bounded queue and keeps a lock field of its own.
 */
package app.concurrent;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public final class CpuBoundExecutor extends ThreadPoolExecutor {

    public static final int maxPoolSize;
    public final ReentrantLock lock;

    // Counts the CPU cores listed in sysfs, falling back to the runtime's processor count.
    static {
        Pattern pattern = Pattern.compile("cpu[0-9]+");
        int cores = 0;
        try {
            // matches() needs the whole name to fit, so cpu0 counts but cpufreq or cpuidle do not.
            // listFiles gives null when the directory can't be listed, which leaves cores at 0.
            File[] files = new File("/sys/devices/system/cpu/").listFiles(new PatternFileFilter(pattern));
            if (files != null) {
                cores = files.length;
            }
        } catch (SecurityException e) {}
        if (cores <= 0) {
            cores = Runtime.getRuntime().availableProcessors();
        }
        // Example: cpu0 to cpu3 gives cores = 4 and maxPoolSize = 1 + 4 * 2 = 9. The 1 guards a
        // count of zero or less.
        maxPoolSize = cores > 0 ? 1 + cores * 2 : 1;
    }

    public CpuBoundExecutor(int corePoolSize, int maxPoolSize) {
        // The queue holds 100 tasks, and threads beyond the core size start only once it is full.
        // With a keep-alive of 0, idle threads above the core size end at once. The pool's maximum
        // comes from the argument, so the static maxPoolSize applies only if a caller passes it.
        super(corePoolSize, maxPoolSize, 0L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(100));

        lock = new ReentrantLock();
        lock.newCondition();
    }

    @Override public void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);

        var theLock = lock;
        theLock.lock();

        theLock.unlock();
    }
}
