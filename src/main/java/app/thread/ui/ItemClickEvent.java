/*
 * Wraps the clicked row view in a ThreadEvent; equality and hash go by that view only, through its
 * own equals and hashCode.
 */
package app.thread.ui;

import android.view.View;
import java.util.Objects;

/**
 * Event for a click on the writing indicator; view is the clicked row.
 */
public final class ItemClickEvent implements ThreadEvent {
    public final View view;

    public ItemClickEvent(View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemClickEvent)) {
            return false;
        }
        ItemClickEvent other = (ItemClickEvent) o;
        return Objects.equals(view, other.view);
    }

    @Override
    public int hashCode() {
        // Objects.hash gives 31 plus the view's hash, or 31 when the view is null.
        return Objects.hash(view);
    }

    @Override
    public String toString() {
        return "ItemClickEvent(view=" + view + ")";
    }
}
