// Stand-in: com.google.common.collect.CollectPreconditions (Guava, not in this build), under the made-up
// name this app's code calls it by.
package app.checks;

public final class ArgChecks {
    private ArgChecks() {
    }

    /** checkNonnegative(value, name). */
    public static int requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
