// Stand-in: kotlin.Result's exceptionOrNull, under the name this app's code calls it by.
package results;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return N5.i.a(result);
    }
}
