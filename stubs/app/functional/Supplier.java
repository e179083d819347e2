// Stand-in: com.google.common.base.Supplier (Guava, not in the build), under the name this app's code calls it by; the same
// interface as com.google.android.gms.internal.measurement.s2_2, which extends it.
package app.functional;

public interface Supplier {
    Object get();
}
