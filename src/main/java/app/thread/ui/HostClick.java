/*
 * Carries a host click from a response row to the listener as a value; number, host and the row's
 * view make up both equality and hash, so two clicks are equal only when all three match.
 */
package app.thread.ui;

import android.view.View;
import java.util.Objects;

/**
 * Event for a click on the host of response number.
 */
public final class HostClick implements ThreadEvent {
    public final int number;
    public final String host;
    public final View itemView;

    public HostClick(int number, String host, View itemView) {
        this.number = number;
        this.host = host;
        this.itemView = itemView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HostClick)) {
            return false;
        }
        HostClick other = (HostClick) o;
        // The view is compared with its own equals, so the same host on another row is a different
        // event.
        return number == other.number && Objects.equals(host, other.host) && Objects.equals(itemView, other.itemView);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, host, itemView);
    }

    @Override
    public String toString() {
        return "HostClick(number=" + number + ", host=" + host + ", itemView=" + itemView + ")";
    }
}
