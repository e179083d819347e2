package app.aaview;

/**
 * Safe Args of the AA view activity; its arguments are read by AAViewActivityArgsCompanion.
 */
public final class AAViewActivityArgs {
    public static final AAViewActivityArgsCompanion Companion = new AAViewActivityArgsCompanion();

    private AAViewActivityArgs() {
    }
}
