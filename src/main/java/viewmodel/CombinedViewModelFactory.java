/*
 * Creates h0_2 instances by class. Classes that are keys of factoriesByClass go to extrasFactory,
 * a HiltViewModelFactory built from extrasCreator; all other classes go to delegateFactory.
 */
package viewmodel;

import app.thread.ui.HiltViewModelFactory;

import com.google.android.gms.internal.measurement.y2_2;

import M3.b_2;

import app.shared.l_2;

import t0.d_2;

import r0.h0_2;
import r0.k0_2;

public final class CombinedViewModelFactory implements k0_2 {
    public final b_2 factoriesByClass;
    public final k0_2 delegateFactory;
    public static final m3.d_2 defaultFactory = new m3.d_2(5);

    public final HiltViewModelFactory extrasFactory;

    public CombinedViewModelFactory(b_2 factoriesByClass, k0_2 delegateFactory, l_2 extrasCreator) {
        this.factoriesByClass = factoriesByClass;
        this.delegateFactory = delegateFactory;
        this.extrasFactory = new HiltViewModelFactory(2, extrasCreator);
    }

    @Override
    public final h0_2 a(Class clazz) {
        // For a listed class, the call without extras is refused; only c, which receives extras,
        // can build it.
        if (factoriesByClass.containsKey(clazz)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        } else {
            return delegateFactory.a(clazz);
        }
    }

    /**
     * Passes this factory on to y2_2.a together with the class and the extras.
     */
    public final h0_2 b(b6.d_2 modelClass, d_2 extras) {
        return y2_2.a(this, modelClass, extras);
    }

    @Override
    public final h0_2 c(Class clazz, d_2 extras) {
        if (factoriesByClass.containsKey(clazz)) {
            return extrasFactory.c(clazz, extras);
        } else {
            return delegateFactory.c(clazz, extras);
        }
    }
}
