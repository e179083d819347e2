// Stand-in: io.reactivex.disposables.CompositeDisposable, the same as the tree's disposables.CompositeDisposable, under
// the name this app's code calls it by.
package disposables;

public class DisposableBag extends CompositeDisposable {
    public DisposableBag(int type) {
        super(type);
    }
}
