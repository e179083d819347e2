// Stand-in: androidx.lifecycle.ViewModelProvider.Factory, under the name this app's code calls it by; a(Class) and c(Class, extras) are the two create methods.
package r0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public interface k0_2 extends ViewModelProvider.Factory {

    /** create(Class) under its R8 name; like the real default it refuses. */
    default h0_2 a(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /** create(Class, CreationExtras) under its R8 name; like the real default it hands on to create(Class). */
    default h0_2 c(Class modelClass, t0.d_2 extras) {
        return a(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) c(modelClass, t0.d_2.of(extras));
    }

    /** The library's factory under this type: the same object when it already is one. */
    static Factory of(ViewModelProvider.Factory factory) {
        if (factory instanceof Factory) {
            return (Factory) factory;
        }
        return new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }

            @Override
            public h0_2 a(Class modelClass) {
                return (h0_2) factory.create(modelClass);
            }

            @Override
            public h0_2 c(Class modelClass, t0.d_2 extras) {
                return (h0_2) factory.create(modelClass, extras);
            }
        };
    }
}
