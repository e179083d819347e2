// Stand-in: kotlinx.serialization.internal.PluginExceptionsKt and PluginHelperInterfacesKt, under the name this
// app's generated serializers call them by (f = throwMissingFieldException, b = EMPTY_SERIALIZER_ARRAY).
package B6;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class S_2 {
    public static final KSerializer<?>[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private S_2() {
    }

    public static void f(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
