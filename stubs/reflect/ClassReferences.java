// Stand-in: kotlin.jvm.internal.Reflection (getOrCreateKotlinClass), under the name this app's code calls it by.
package reflect;

public final class ClassReferences {
    private ClassReferences() {
    }

    public static b6.d_2 of(Class<?> javaClass) {
        return b6.p_2.a(javaClass);
    }
}
