/*
 * Value event for a tap on a response's ID; equality and hash cover the response number, the id
 * string and the row view, and toString lists all three.
 */
package app.thread.ui;

import android.view.View;
import java.util.Objects;

/**
 * Event for a click on the id of response number.
 */
public final class IdClick implements ThreadEvent {
    public final int number;
    public final String id;
    public final View itemView;

    public IdClick(int number, String id, View itemView) {
        this.number = number;
        this.id = id;
        this.itemView = itemView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdClick)) {
            return false;
        }
        IdClick other = (IdClick) o;
        // The int number is compared first, so events for different responses differ before the id
        // strings and views are checked.
        return number == other.number && Objects.equals(id, other.id) && Objects.equals(itemView, other.itemView);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, id, itemView);
    }

    @Override
    public String toString() {
        return "IdClick(number=" + number + ", id=" + id + ", itemView=" + itemView + ")";
    }
}
