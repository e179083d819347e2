/*
 * Wraps a click on one response row as a thread event, carrying the clicked response, the list's
 * display mode at that moment, and the row's view. Equality and hashing cover all three fields, so
 * two clicks compare equal only when response, mode and view all match.
 */
package app.thread.ui;

import android.view.View;
import app.response.ThreadResponse;
import java.util.Objects;

/**
 * Event for a click on a response row; displayMode is the list's mode at the time.
 */
public final class ResponseClick implements ThreadEvent {
    public final ThreadResponse threadResponse;
    public final ResponseDisplayMode displayMode;
    public final View itemView;

    public ResponseClick(ThreadResponse threadResponse, ResponseDisplayMode displayMode, View itemView) {
        this.threadResponse = threadResponse;
        this.displayMode = displayMode;
        this.itemView = itemView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without touching any field.
        if (!(o instanceof ResponseClick)) {
            return false;
        }
        ResponseClick other = (ResponseClick) o;
        return Objects.equals(threadResponse, other.threadResponse) && Objects.equals(displayMode, other.displayMode) && Objects.equals(itemView, other.itemView);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, which keeps equal events at equal hash codes.
        return Objects.hash(threadResponse, displayMode, itemView);
    }

    @Override
    public String toString() {
        return "ResponseClick(threadResponse=" + threadResponse + ", displayMode=" + displayMode + ", itemView=" + itemView + ")";
    }
}
