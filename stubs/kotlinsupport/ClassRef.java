// Stand-in: kotlin.jvm.internal.ClassReference (a KClass), under another name this app's code calls it by
// (the members come from b6.d_2).
package kotlinsupport;

import kotlin.reflect.KClass;

public final class ClassRef extends b6.d_2 {
    public ClassRef(KClass<?> kClass) {
        super(kClass);
    }
}
