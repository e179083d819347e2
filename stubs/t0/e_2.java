// Stand-in: androidx.lifecycle.viewmodel.ViewModelInitializer, under the name this app's code calls it by: a view model class and the function that makes it from extras.
package t0;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class e_2 {
    /** The view model class. */
    public final KClass a;
    /** Makes the view model from the creation extras. */
    public final Function1 b;

    public e_2(KClass clazz, Function1 initializer) {
        this.a = clazz;
        this.b = initializer;
    }
}
