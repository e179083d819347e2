package navigation;

/**
 * Keys of navigation results. WRITE_RESULT is the key under which the write dialog reports a completed
 * post to the form below it (ThreadUpdatedResult).
 */
public final class ResultKeys {
    public static final String WRITE_RESULT = app.navigation.result.ThreadUpdatedResult.KEY;

    private ResultKeys() {
    }
}
