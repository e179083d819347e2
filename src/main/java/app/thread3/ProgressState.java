/*
 * An immutable pair of a maximum and a current count with value equality: equals compares both
 * ints, and hashCode combines them so equal pairs hash alike.
 */
package app.thread3;

/**
 * Progress of the history update work, read from its "Progress_max" and "Progress_current" data.
 */
public final class ProgressState {
    public final int max;
    public final int progress;

    public ProgressState(int max, int progress) {
        this.max = max;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressState)) {
            return false;
        }
        ProgressState other = (ProgressState) obj;
        return this.max == other.max && this.progress == other.progress;
    }

    @Override
    public final int hashCode() {
        // Example: max 10 and progress 3 give 313, while max 3 and progress 10 give 103, so
        // swapped values hash differently.
        return (this.max * 31) + this.progress;
    }

    @Override
    public final String toString() {
        return "ProgressState(max=" + this.max + ", progress=" + this.progress + ")";
    }
}
