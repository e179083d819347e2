// Stand-in: com.google.android.gms.tasks.Task (play-services-tasks is not in the build; d = getException,
// e = getResult, field d = isCanceled, h = onSuccessTask), under the name this app's code calls it by. A small
// complete task: a result or an exception, with listeners run on completion.
package Z1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class n_2<T> {
    /** isCanceled(). */
    public volatile boolean d;
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    /**
     * The real forResult belongs to Tasks, not Task; here the stub class itself builds an already
     * completed task.
     */
    public static <T> n_2<T> forResult(T value) {
        n_2<T> task = new n_2<>();
        task.setResult(value);
        return task;
    }

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized Exception d() {
        return exception;
    }

    public final synchronized T e() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (d) {
            throw new java.util.concurrent.CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            // A failed task throws a plain RuntimeException here, whereas the real Task throws
            // RuntimeExecutionException, a subclass of it.
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** isSuccessful: complete, not canceled and without an exception. */
    public final synchronized boolean isSuccessful() {
        return complete && !d && exception == null;
    }

    public final Exception getException() {
        return d();
    }

    public final T getResult() {
        return e();
    }

    public final void setResult(T value) {
        complete(value, null);
    }

    public final void setException(Exception error) {
        complete(null, error);
    }

    private void complete(T value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    /** addOnCompleteListener(executor, listener). */
    public final n_2<T> addOnCompleteListener(Executor executor, c_2<T> listener) {
        whenComplete(() -> executor.execute(() -> listener.d(this)));
        return this;
    }

    /** onSuccessTask(executor, continuation). */
    public final <U> n_2<U> h(Executor executor, f_2<T, U> continuation) {
        n_2<U> next = new n_2<>();
        whenComplete(() -> executor.execute(() -> {
            // Cancellation (d) is not checked here, so the continuation still runs. The real
            // onSuccessTask cancels the next task when this one was canceled.
            Exception error = d();
            if (error != null) {
                next.setException(error);
                return;
            }
            try {
                n_2<U> task = continuation.k(result);
                if (task == null) {
                    next.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                task.whenComplete(() -> {
                    Exception taskError = task.d();
                    if (taskError != null) {
                        next.setException(taskError);
                    } else {
                        next.setResult(task.result);
                    }
                });
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    private void whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }
}
