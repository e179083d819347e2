// Stand-in: io.reactivex.subjects.PublishSubject (d = onNext), under the name this app's code calls it by; it hands
// every event on to a real PublishSubject.
package m4;

import io.reactivex.subjects.PublishSubject;

public class b_2 extends N3.g_2 implements N3.i {
    public final PublishSubject<Object> subject = PublishSubject.create();

    @Override
    public void k(N3.i observer) {
        subject.subscribe(observer);
    }

    @Override
    public void a() {
        subject.onComplete();
    }

    @Override
    public void b(P3.b_2 disposable) {
        subject.onSubscribe(P3.b_2.toRx(disposable));
    }

    @Override
    public void d(Object value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }
}
