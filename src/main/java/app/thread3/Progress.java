/*
 * An immutable max and current pair compared by value on both fields; nothing here checks that
 * current stays within max.
 */
package app.thread3;

public final class Progress {
    public final int max;
    public final int current;

    public Progress(int max, int current) {
        this.max = max;
        this.current = current;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Progress)) {
            return false;
        }
        Progress that = (Progress) other;

        if (this.max != that.max) {
            return false;
        }
        return this.current == that.current;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times max plus current; for example, max 10 and current 3 gives 313.
        return this.max * 31 + this.current;
    }

    @Override
    public final String toString() {
        return "Progress(max=" + this.max + ", current=" + this.current + ")";
    }
}
