// Stand-in: androidx.lifecycle.ViewModel, under the name this app's code calls it by; d() is onCleared.
package r0;

import androidx.lifecycle.ViewModel;

public abstract class h0_2 extends ViewModel {
    /** The closeables of this view model (ViewModelImpl), closed when it is cleared. */
    public final u0.b_2 l = new u0.b_2();

    /** onCleared under its R8 name. */
    public void d() {
    }

    @Override
    protected void onCleared() {
        d();
        l.clear();
    }
}
