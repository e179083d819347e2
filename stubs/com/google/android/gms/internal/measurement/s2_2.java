// Stand-in: com.google.common.base.Supplier (Guava, not in the build), the delegate of MemoizingSupplier/LazySupplier.
package com.google.android.gms.internal.measurement;

public interface s2_2 extends app.functional.Supplier {
    Object get();
}
