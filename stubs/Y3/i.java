// Stand-in: the observable sources that the build merged into one class with an int selector, under the name this
// app's code calls it by: 3 = ObservableFromIterable, any other kind = ObservableFromUnsafeSource (wrap). Each hands on
// to the real RxJava source.
package Y3;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class i extends N3.g_2 {
    public final int kind;
    public final Object source;

    public i(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void k(N3.i observer) {
        if (kind == 3) {
            Observable.fromIterable((Iterable) source).subscribe(observer);
        } else {
            ((ObservableSource) source).subscribe(observer);
        }
    }
}
