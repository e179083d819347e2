package app.thread2;

public abstract class WritingCounts {
    public static final WritingCountsCompanion Companion = new WritingCountsCompanion();

    public static void validate(int writingCount) {
        if (writingCount < 0) {
            throw new IllegalArgumentException("writingCount must be greater than 0");
        }
    }

    /** The writing count of a stored value, checked as validate does. */
    public static int fromValue(int writingCount) {
        validate(writingCount);
        return writingCount;
    }
}
