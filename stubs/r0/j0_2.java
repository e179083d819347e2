// Stand-in: androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory, under the name this app's code calls it by; a(Class) is create(Class).
package r0;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class j0_2 extends ViewModelProvider.AndroidViewModelFactory implements k0_2 {

    public j0_2(Application application) {
        super(application);
    }

    /** create(Class): an AndroidViewModel through its Application constructor, any other view model through its no-argument one. */
    @Override
    public h0_2 a(Class modelClass) {
        return (h0_2) super.create(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
