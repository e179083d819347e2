// Stand-in: io.reactivex.SingleObserver (b = onSubscribe, c = onSuccess), under the name this app's code calls it by.
// It does not extend the real interface: ComponentHolder implements it together with N3.b_2 (CompletableObserver),
// and the two real onSubscribe bridges would clash there. toRx() gives the real observer.
package N3;

public interface p_2<T> {
    void b(P3.b_2 disposable);

    void c(T value);

    void onError(Throwable error);

    static <T> io.reactivex.SingleObserver<T> toRx(p_2<T> observer) {
        return new io.reactivex.SingleObserver<T>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                observer.b(P3.b_2.of(disposable));
            }

            @Override
            public void onSuccess(T value) {
                observer.c(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        };
    }
}
