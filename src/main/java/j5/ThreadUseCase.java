// Guess: the use case whose cleanup() ThreadCleanupWorker runs. Nothing in the tree shows what it removes (no
// history setting names one), nothing builds the worker (App's worker factory holds only HistoryUpdateWorker) and
// App cancels the "cleanup" work at every start, so cleanup() refuses instead of inventing.
package j5;

public final class ThreadUseCase {
    public final void cleanup() {
        throw new UnsupportedOperationException("thread cleanup: what it removes is not known from its callers");
    }
}
