// Stand-in: com.google.android.datatransport.Priority (transport-api; Firebase datatransport is not in the build).
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
