/*
 * Immutable pair of a maximum and a current count, with value equality.
 */
package app.board.fetch;

public final class Progress {

    public final int max;

    public final int current;

    /**
     * The maximum comes first and the current count second; nothing checks that current stays
     * within max.
     */
    public Progress(int i, int i2) {
        this.max = i;
        this.current = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Progress)) {
            return false;
        }
        Progress progress = (Progress) obj;
        return this.max == progress.max && this.current == progress.current;
    }

    @Override
    public final int hashCode() {
        // For example, Progress(10, 3) hashes to 10 * 31 + 3 = 313; the int arithmetic wraps on
        // overflow.
        return (this.max * 31) + this.current;
    }

    @Override
    public final String toString() {
        return "Progress(max=" + this.max + ", current=" + this.current + ")";
    }
}
