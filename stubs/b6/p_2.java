// Stand-in: kotlin.jvm.internal.Reflection, under the name this app's code calls it by (a = getOrCreateKotlinClass).
package b6;

import kotlin.jvm.internal.Reflection;

public final class p_2 {
    private p_2() {
    }

    public static d_2 a(Class<?> javaClass) {
        return new d_2(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
