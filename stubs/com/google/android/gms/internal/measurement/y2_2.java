// Stand-in: R8 outlined helpers ("$$ExternalSyntheticOutline": hash, concat, cursor close, float step) and
// androidx.lifecycle.ViewModelProvider.Factory.create(KClass, CreationExtras), merged by the build under this name.
package com.google.android.gms.internal.measurement;

import android.database.Cursor;

public final class y2_2 {
    private y2_2() {
    }

    /** Default ViewModelProvider.Factory.create(KClass, extras): hands on to create(Class, extras). */
    public static r0.h0_2 a(r0.k0_2 factory, b6.d_2 modelClass, t0.d_2 extras) {
        return factory.c(kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) (Object) modelClass), extras);
    }

    public static float c(float value, float origin, float factor, float offset) {
        return (value - origin) * factor + offset;
    }

    /** One step of a data class hashCode: (hash + value.hashCode()) * multiplier. */
    public static int f(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String g(int value, String prefix) {
        return prefix + value;
    }

    public static String k(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static StringBuilder n(String a, Object b, Object c, Object d, Object e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static void o(Cursor cursor) {
        cursor.close();
    }
}
