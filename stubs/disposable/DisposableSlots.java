// Stand-in: io.reactivex.internal.disposables.DisposableHelper.set/replace, the same as disposal.DisposableSlots, under
// the name this app's code calls it by.
package disposable;

public final class DisposableSlots extends disposal.DisposableSlots {
    private DisposableSlots() {
    }
}
