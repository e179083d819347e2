package retry;

/**
 * The policy handle that QualatorViewModel takes, told apart by its kind (8 in SwitchingProvider).
 */
public final class RetryPolicy {
    public final int kind;

    public RetryPolicy(int kind) {
        this.kind = kind;
    }
}
