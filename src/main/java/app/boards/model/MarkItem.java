package app.boards.model;

import app.thread2.Mark;

/**
 * A header row for one mark level. The mark is both its key and its whole content.
 */
public class MarkItem implements ListEntry {
    public final Mark mark;

    public MarkItem(Mark mark) {
        this.mark = mark;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MarkItem && ((MarkItem) other).mark == this.mark;
    }

    @Override
    public int hashCode() {
        return this.mark == null ? 0 : this.mark.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(mark=" + this.mark + ")";
    }
}
