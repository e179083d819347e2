// Stand-in: kotlin.jvm.internal.Reflection (getOrCreateKotlinClass), under the name this app's code calls it by.
package kotlinsupport;

import kotlin.jvm.internal.Reflection;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassRef of(Class<?> javaClass) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
