// Stand-in: io.reactivex.CompletableObserver (a = onComplete, b = onSubscribe), under the name this app's code calls
// it by; the real callbacks hand on to the short names.
package N3;

public interface b_2 extends io.reactivex.CompletableObserver {
    void a();

    void b(P3.b_2 disposable);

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
}
