// Stand-in: com.google.android.datatransport.Transformer (transport-api; Firebase datatransport is not in the build).
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
