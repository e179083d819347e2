// Stand-in: io.reactivex.disposables.CompositeDisposable, under the name this app's code calls it by
// (a = add, c = clear).
package P3;

public final class a_2 {
    public final io.reactivex.disposables.CompositeDisposable composite = new io.reactivex.disposables.CompositeDisposable();

    /** The int is the R8 constructor selector of the merged class; it picks nothing here. */
    public a_2(int kind) {
    }

    public final boolean a(b_2 disposable) {
        return composite.add(b_2.toRx(disposable));
    }

    public final void c() {
        composite.clear();
    }
}
