// Guess: the key under which the posting dialog tells the thread creation form below it the title of the thread it posted.
package navigation;

public final class ThreadCreationScreen {
    public static final String resultKey = "ThreadCreationScreen";

    private ThreadCreationScreen() {
    }
}
