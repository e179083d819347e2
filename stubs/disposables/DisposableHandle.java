// Stand-in: io.reactivex.disposables.Disposable as a scheduler hands it back, under the name this app's code calls
// it by.
package disposables;

public interface DisposableHandle extends Disposable {
}
