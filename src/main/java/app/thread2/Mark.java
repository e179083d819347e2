package app.thread2;

/**
 * The mark a user puts on a thread or board, a whole number; ZERO is no mark.
 */
public final class Mark {
    public static final Mark ZERO = new Mark(0);
    public static final threads.MarkCompanion Companion = new threads.MarkCompanion();

    public final int value;

    private Mark(int value) {
        this.value = value;
    }

    /** The mark of this value; 0 gives ZERO itself, as callers compare with ZERO by identity. */
    public static Mark of(int value) {
        return value == 0 ? ZERO : new Mark(value);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Mark && ((Mark) other).value == value);
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "Mark(value=" + value + ")";
    }
}
