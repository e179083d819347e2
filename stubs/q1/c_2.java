// Stand-in: com.google.android.datatransport.Priority, under the name this app's code calls it by.
package q1;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public final com.google.android.datatransport.Priority toPriority() {
        return com.google.android.datatransport.Priority.valueOf(name());
    }
}
