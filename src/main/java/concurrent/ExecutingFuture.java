/*
 * A Future that also offers execute with a Runnable and an Executor.
 */
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutingFuture<R extends Object> extends Future<R> {

    void execute(Runnable error, Executor succeed);
}
