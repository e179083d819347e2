// Stand-in: static helpers of several libraries that R8 merged under one name: core-ktx bundleOf, Okio buffer/source, kotlinx-serialization buildSerialDescriptor, MaterialAttributes.resolve and RxJavaPlugins.onError.
package O6;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import androidx.core.os.BundleKt;
import com.google.android.material.resources.MaterialAttributes;
import io.reactivex.plugins.RxJavaPlugins;
import java.io.InputStream;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import okio.Okio;
import okio.Sink;
import okio.Source;

public final class l_2 {
    private l_2() {
    }

    /** Okio.source(InputStream) */
    public static Source A(InputStream input) {
        return Okio.source(input);
    }

    /** Okio.buffer(Sink), as the RealBufferedSink that the code types it by */
    public static T6.A_2 c(Sink sink) {
        return new T6.A_2(Okio.buffer(sink));
    }

    /** Okio.buffer(Source), as the RealBufferedSource that the code types it by */
    public static T6.B_2 d(Source source) {
        return new T6.B_2(source);
    }

    /** buildSerialDescriptor(name, kind, typeParameters, builder) */
    public static SerialDescriptor e(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }

    /** buildSerialDescriptor(name, kind, typeParameters) with the empty builder */
    public static SerialDescriptor f(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> kotlin.Unit.INSTANCE);
    }

    /** bundleOf(pairs) */
    public static Bundle g(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** RxJavaPlugins.onError */
    public static void t(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** MaterialAttributes.resolve(context, attr): the attribute's value, or null when the theme lacks it */
    public static TypedValue w(Context context, int attributeResId) {
        return MaterialAttributes.resolve(context, attributeResId);
    }
}
