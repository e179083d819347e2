/*
 * Payload with a single field whose equality follows the name's content, so two payloads carrying
 * equal names are equal.
 */
package app.boards.model;

/**
 * DiffUtil payload of a board row whose name changed; it carries the new name.
 */
public class BoardNamePayload {
    public final String name;

    public BoardNamePayload(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Compares exact classes rather than instanceof, so an instance of a subclass never equals
        // a BoardNamePayload, even with the same name.
        if (other == null || other.getClass() != getClass()) return false;
        BoardNamePayload payload = (BoardNamePayload) other;
        return this.name == null ? payload.name == null : this.name.equals(payload.name);
    }

    @Override
    public int hashCode() {
        return this.name == null ? 0 : this.name.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(name=" + this.name + ")";
    }
}
