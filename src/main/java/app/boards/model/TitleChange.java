package app.boards.model;

/**
 * Payload of a search row whose name changed; only the title is rebound, with this text.
 */
public class TitleChange {
    public final String title;

    public TitleChange(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        TitleChange payload = (TitleChange) other;
        return this.title == null ? payload.title == null : this.title.equals(payload.title);
    }

    @Override
    public int hashCode() {
        return this.title == null ? 0 : this.title.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(title=" + this.title + ")";
    }
}
