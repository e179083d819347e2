// Stand-in: kotlin.ResultKt (createFailure), under the name this app's code calls it by.
package results;

import kotlin.ResultKt;

public final class ResultFailures {
    private ResultFailures() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
