// Stand-in: androidx.lifecycle.ViewModelProvider.NewInstanceFactory, under the name this app's code calls it by; a(Class) is create(Class).
package r0;

import androidx.lifecycle.ViewModelProvider;

public class j0_2 extends ViewModelProvider.NewInstanceFactory implements k0_2 {

    /** create(Class): makes the view model through its no-argument constructor. */
    @Override
    public h0_2 a(Class modelClass) {
        return (h0_2) super.create(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
