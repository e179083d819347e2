// Stand-in: io.reactivex.Observer (a = onComplete, b = onSubscribe, d = onNext), under the name this app's code
// calls it by; the real callbacks hand on to the short names.
package N3;

public interface i extends io.reactivex.Observer<Object> {
    void a();

    void b(P3.b_2 disposable);

    void d(Object value);

    @Override
    void onError(Throwable error);

    @Override
    default void onComplete() {
        a();
    }

    @Override
    default void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        b(P3.b_2.of(disposable));
    }

    @Override
    default void onNext(Object value) {
        d(value);
    }

    /** A real Observer under this name. */
    static i of(io.reactivex.Observer observer) {
        if (observer instanceof i) {
            return (i) observer;
        }
        return new i() {
            @Override
            public void a() {
                observer.onComplete();
            }

            @Override
            public void b(P3.b_2 disposable) {
                observer.onSubscribe(P3.b_2.toRx(disposable));
            }

            @Override
            public void d(Object value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        };
    }
}
