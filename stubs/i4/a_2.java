// Stand-in: io.reactivex.observers.DisposableObserver (e = dispose), under the name this app's code calls it by.
package i4;

public abstract class a_2 extends io.reactivex.observers.DisposableObserver<Object> implements P3.b_2 {
    @Override
    public final void e() {
        dispose();
    }
}
