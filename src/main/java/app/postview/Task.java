/*
 * Runnable that carries one small job chosen by an integer kind, with its receiver in target and
 * its input in argument. run casts both to the types that kind expects, so pairing a kind with the
 * wrong objects throws ClassCastException when it runs. LinkTouchMovement posts kind 0 as its
 * long-press step. The two-argument constructor builds kind 9, and kinds outside 0 to 17 finish a
 * JobService job. deliverResult and notifyListeners serve kinds 5 and 11. privateField reads
 * library fields by reflection for kinds 11 and 16.
 */
package app.postview;

import app.ui.action.DirectionPanel;
import app.threadsearch.ThreadSearchUiState;

import J0.z_2;

import O2.m_2;
import O2.n_2;

import U2.l_2;
import U2.p_2;
import U2.r_2;

import W1.d0_2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b6.i;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import jp.quavomex.ui.threadsearch.ThreadSearchFragment;


import app.ui2.s1_2;

import x.h_2;

public final class Task implements Runnable {
    public final Object argument;
    /**
     * Selects the branch in run; it is fixed at construction, so one Task always does the same
     * job.
     */
    public final int kind;
    public final Object target;

    public Task(
            Object target,
            int kind,
            Object argument
    ) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 9: the throwable is recorded as a non-fatal event through the target's
     * field g.
     */
    public Task(p_2 target, Throwable throwable) {
        this.kind = 9;
        Map map = Collections.EMPTY_MAP;
        this.target = target;
        this.argument = throwable;
    }

    /**
     * Kind 5. While b is null the provider itself is kept in a; once b exists, the provider's
     * value from get() is added to b instead. The check and the add run under the collection's
     * monitor, so they cannot interleave with other code that locks it.
     */
    private void deliverResult() {
        m_2 collection = (m_2) this.target;
        n3.b_2 provider = (n3.b_2) this.argument;
        synchronized (collection) {
            if (collection.b == null) {
                collection.a.add(provider);
            } else {
                collection.b.add(provider.get());
            }
        }
    }

    /** A library field that the library keeps private (R8 had inlined its reads here), read by its real name. */
    private static Object privateField(Object owner, String name) {
        try {
            // getDeclaredField searches only the owner's exact runtime class, not its
            // superclasses; a missing or inaccessible field becomes an IllegalStateException.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Kind 11. Holds the processor's own lock object while calling onExecuted(id, false) on every
     * outer listener in list order, so code guarded by that lock cannot change the list during the
     * loop.
     */
    private void notifyListeners() {
        androidx.work.impl.Processor registry = (androidx.work.impl.Processor) this.target;
        androidx.work.impl.model.WorkGenerationalId id = (androidx.work.impl.model.WorkGenerationalId) this.argument;
        synchronized (privateField(registry, "mLock")) {
            List listeners = (List) privateField(registry, "mOuterListeners");
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((androidx.work.impl.ExecutionListener) listeners.get(i)).onExecuted(id, false);
            }
        }
    }


    @Override
    public final void run() {

        switch (kind) {
            case 0:
                // Long-press step; it runs only if no release, move-off or cancel removed it.
                // pressedSpan is non-null here because the press set it before posting.
                TextView textView = (TextView) this.target;
                LinkTouchMovement movement = (LinkTouchMovement) this.argument;
                ViewParent parent = textView.getParent();
                // Stops the parent, such as a scrolling list, from intercepting the rest of this
                // gesture.
                parent.requestDisallowInterceptTouchEvent(true);
                TappableSpan span = movement.pressedSpan;
                i.b(span);
                span.onTap();
                // Marks the press as long, so the coming release does not call onClick.
                movement.longPressed = true;
                Handler handler = movement.handler;
                handler.removeCallbacksAndMessages(null);
                TappableSpan span2 = movement.pressedSpan;
                i.b(span2);
                span2.highlighted = false;
                textView.invalidate();
                return;
            case 1:
                ThreadSearchUiState uiState = (ThreadSearchUiState) this.target;
                ThreadSearchFragment thisRef = (ThreadSearchFragment) this.argument;
                // Scrolls the result list back to position 0 only when the UI state asks for a
                // scroll reset.
                if (uiState.resetScroll) {
                    DirectionPanel binding = thisRef.binding;
                    i.b(binding);
                    ((RecyclerView) binding.list).scrollToPosition(0);
                }
                return;
            case 2:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 3:
                Runnable command = (Runnable) this.target;
                androidx.room.TransactionExecutor executor = (androidx.room.TransactionExecutor) this.argument;
                i.e(command, "$command");
                i.e(executor, "this$0");
                // The finally block calls executor.scheduleNext() even if the command throws.
                try {
                    command.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            case 4:
                n_2 deferred = (n_2) this.target;
                n3.b_2 provider = (n3.b_2) this.argument;
                // Only one provide is allowed: b must still equal n_2.d, otherwise this throws
                // before anything changes.
                if (deferred.b != n_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                n3.a_2 pendingHandler;
                // Swaps in the provider and takes the pending handler under the lock, then calls
                // the handler after the lock is released.
                synchronized (deferred) {
                    pendingHandler = deferred.a;
                    deferred.a = null;
                    deferred.b = provider;
                }
                pendingHandler.c(provider);
                return;
            case 5:
                deliverResult();
                return;
            case 6:
                P2.a_2 threadConfig = (P2.a_2) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Applies the thread priority, and the StrictMode policy when one is set, before
                // running the runnable on this thread. Both stay in effect after the runnable
                // returns.
                Process.setThreadPriority(threadConfig.n);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.o;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 7:
                Callable callable = (Callable) this.target;
                h_2 future = (P2.i) ((u3.c_2) this.argument).m;
                // The callable's value goes to the future through j; an Exception from call goes
                // to k instead.
                try {
                    future.j(callable.call());
                    return;
                } catch (Exception e) {
                    future.k(e);
                    return;
                }
            case 8:
                ((l_2) this.target).c((String) this.argument, Boolean.FALSE);
                return;
            case 9:
                // Kind 9 records the throwable as a non-fatal event for the current thread,
                // timestamped in whole seconds; for example, 12,345 ms becomes 12.
                p_2 core = (p_2) this.target;
                Throwable exception = (Throwable) this.argument;
                Map map = Collections.EMPTY_MAP;
                l_2 reporter = core.g;
                Thread currentThread = Thread.currentThread();
                reporter.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                r_2 monitor = reporter.n;
                // Nothing is written when monitor n exists and its flag e is set; without a
                // monitor the write goes on to the session check.
                if (monitor == null || !monitor.e.get()) {
                    long seconds = currentTimeMillis / 1000;
                    String sessionId = reporter.e();
                    // With no open session id the event is dropped with a warning.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    W2.c_2 metadata = new W2.c_2(sessionId, seconds, map);
                    s1_2 persister = reporter.m;
                    persister.getClass();
                    String message = "Persisting non-fatal event for session ".concat(sessionId);
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", message, null);
                    }
                    persister.f(exception, currentThread, "error", metadata, false);
                    return;
                }
                return;
            case 10:
                b3.c_2 sender = (b3.c_2) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                // Any Exception here is swallowed so that the latch below is still counted down
                // and a thread waiting on it is released.
                try {
                    A4.b_2 holder = sender.h;
                    q1.c_2 priority = q1.c_2.HIGHEST;
                    t1.i transportContext = ((t1.i) holder.m).b(priority);
                    t1.q_2 runtime = t1.q_2.a();
                    runtime.d.a(transportContext, 1);
                } catch (Exception e) {
                }
                latch.countDown();
                return;
            case 11:
                notifyListeners();
                return;
            case 12:
                d0_2 launcher = (d0_2) this.target;
                androidx.work.impl.StartStopToken token = (androidx.work.impl.StartStopToken) this.argument;

                ((androidx.work.impl.Processor) launcher.c).stopWork(token, 3);
                return;
            case 13:
                z_2 taskExecutor = (z_2) this.target;
                Runnable task = (Runnable) this.argument;
                taskExecutor.getClass();
                // As in case 3, d() on the executor runs even if the task throws, and the
                // exception still propagates.
                try {
                    task.run();
                    return;
                } finally {
                    taskExecutor.d();
                }
            case 14:
                List list = (List) this.target;
                androidx.work.impl.constraints.trackers.ConstraintTracker tracker = (androidx.work.impl.constraints.trackers.ConstraintTracker) this.argument;
                // getState is called afresh for each listener rather than read once.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((androidx.work.impl.constraints.ConstraintListener) it.next()).onConstraintChanged(tracker.getState());
                }
                return;
            case 15:
                m6.i continuation = (m6.i) this.target;
                n6.d_2 value = (n6.d_2) this.argument;
                continuation.F(value);
                return;
            case 16:

                androidx.lifecycle.DispatchQueue queueExecutor = (androidx.lifecycle.DispatchQueue) this.target;
                Runnable queued = (Runnable) this.argument;
                // Enqueues into the dispatcher's private queue, which is read by reflection. offer
                // returning false, as a full bounded queue does, raises IllegalStateException;
                // otherwise drainQueue runs the queue.
                if (!((java.util.Queue) privateField(queueExecutor, "queue")).offer(queued)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                queueExecutor.drainQueue();
                return;
            case 17:
                kotlinx.coroutines.selects.SelectInstance receiver = (kotlinx.coroutines.selects.SelectInstance) this.target;
                Object item = this.argument;
                kotlin.Unit unit = N5.w_2.a;
                ((kotlinx.coroutines.selects.SelectImplementation) receiver).trySelect(item, unit);
                return;
            default:
                // Any other kind, for example 18, reports the job as finished without asking for a
                // reschedule.
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int ignored = JobInfoSchedulerService.l;
                service.jobFinished(jobParameters, false);
                return;
        }
    }
}
