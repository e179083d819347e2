// Guess: the key under which the thread creation form tells the thread list below it the title of the thread it created.
package navigation;

public final class ThreadListScreen {
    public static final String resultKey = "ThreadListScreen";

    private ThreadListScreen() {
    }
}
