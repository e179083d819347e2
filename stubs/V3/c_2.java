// Stand-in: io.reactivex.internal.observers.BlockingMultiObserver (d = blockingGet), under the name this app's code
// calls it by. It is a real SingleObserver and CompletableObserver.
package V3;

import java.util.concurrent.CountDownLatch;

import io.reactivex.internal.util.ExceptionHelper;

public final class c_2 extends CountDownLatch implements N3.p_2<Object>, N3.b_2, io.reactivex.SingleObserver<Object> {
    public Object value;
    public Throwable error;
    public P3.b_2 upstream;
    public volatile boolean cancelled;

    /** The int is the R8 constructor selector of the merged class. */
    public c_2(int kind) {
        super(1);
    }

    @Override
    public final void b(P3.b_2 disposable) {
        this.upstream = disposable;
        if (cancelled) {
            disposable.e();
        }
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        b(P3.b_2.of(disposable));
    }

    @Override
    public final void onSuccess(Object value) {
        c(value);
    }

    @Override
    public final void c(Object value) {
        this.value = value;
        countDown();
    }

    @Override
    public final void onError(Throwable error) {
        this.error = error;
        countDown();
    }

    @Override
    public final void a() {
        countDown();
    }

    /** blockingGet(): waits for the value; null when the source completed without one. */
    public final Object d() {
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException e) {
                cancelled = true;
                P3.b_2 d = upstream;
                if (d != null) {
                    d.e();
                }
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        if (error != null) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
        return value;
    }
}
