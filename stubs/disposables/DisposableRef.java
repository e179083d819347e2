// Stand-in: io.reactivex.disposables.RunnableDisposable (kind 0) and io.reactivex.internal.disposables.
// SequentialDisposable (no-arg), the same as the tree's disposables.RunnableDisposable, under the name this app's code
// calls it by.
package disposables;

public class DisposableRef extends RunnableDisposable {
    public DisposableRef() {
        super();
    }

    public DisposableRef(int type, Object object) {
        super(type, object);
    }
}
