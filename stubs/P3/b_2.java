// Stand-in: io.reactivex.disposables.Disposable (dispose() = e()), under the name this app's code calls it by.
package P3;

public interface b_2 {
    void e();

    /** This disposable as a real RxJava Disposable; isDisposed() is true once dispose() ran through it. */
    static io.reactivex.disposables.Disposable toRx(b_2 disposable) {
        if (disposable instanceof io.reactivex.disposables.Disposable) {
            return (io.reactivex.disposables.Disposable) disposable;
        }
        return new io.reactivex.disposables.Disposable() {
            private volatile boolean disposed;

            @Override
            public void dispose() {
                disposed = true;
                disposable.e();
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        };
    }

    /** A real RxJava Disposable under this name. */
    static b_2 of(io.reactivex.disposables.Disposable disposable) {
        if (disposable instanceof b_2) {
            return (b_2) disposable;
        }
        return disposable::dispose;
    }
}
