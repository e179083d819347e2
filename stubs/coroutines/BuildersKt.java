// Stand-in: kotlinx.coroutines.ExecutorsKt (Executor.asCoroutineDispatcher), under the name this app's code calls it
// by.
package coroutines;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class BuildersKt {
    public static CoroutineDispatcher asDispatcher(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
