package app.navigation;

/**
 * Where ThreadNavigator sends the user; kind is the ActivityNavEntry kind that opens it (8 = thread).
 */
public enum NavigationTarget {
    THREAD(8);

    public final int kind;

    NavigationTarget(int kind) {
        this.kind = kind;
    }
}
