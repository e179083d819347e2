package app.boards.model;

/**
 * A header row known by its key alone: rows with equal keys are the same row, and a header never
 * counts as changed.
 */
public class ThreadIdItem implements ListEntry {
    public final Object threadId;

    public ThreadIdItem(Object threadId) {
        this.threadId = threadId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThreadIdItem && this.threadId.equals(((ThreadIdItem) other).threadId);
    }

    @Override
    public int hashCode() {
        return this.threadId.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(threadId=" + this.threadId + ")";
    }
}
