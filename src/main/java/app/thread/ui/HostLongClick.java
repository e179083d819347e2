/*
 * Wraps the host string of a long press so the event compares by that string alone; a null host is
 * allowed and equals another null-host event.
 */
package app.thread.ui;

import java.util.Objects;

/**
 * Event for a long press on a host.
 */
public final class HostLongClick implements ThreadEvent {
    public final String host;

    public HostLongClick(String host) {
        this.host = host;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HostLongClick)) {
            return false;
        }
        HostLongClick other = (HostLongClick) o;
        return Objects.equals(host, other.host);
    }

    @Override
    public int hashCode() {
        // Objects.hash gives 31 plus host's hash, or 31 for null.
        return Objects.hash(host);
    }

    @Override
    public String toString() {
        return "HostLongClick(host=" + host + ")";
    }
}
