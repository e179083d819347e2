/*
 * Value object for a long click on a host string in a response, pairing the response ID with the
 * host; equality compares the ID first and then the host.
 */
package app.thread3;

import app.response.ResponseID;

public final class HostLongClickAction extends ResponseAction {
    public final String host;
    public final ResponseID responseId;

    public HostLongClickAction(ResponseID responseID, String str) {
        this.responseId = responseID;
        this.host = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostLongClickAction)) {
            return false;
        }
        HostLongClickAction hostLongClickAction = (HostLongClickAction) obj;
        if (!b6.i.a(this.responseId, hostLongClickAction.responseId)) {
            return false;
        }
        return b6.i.a(this.host, hostLongClickAction.host);
    }

    public final int hashCode() {
        // Combined as idHash * 31 + hostHash. The host is hashed directly, so it must be non-null
        // at this point.
        return this.host.hashCode() + (this.responseId.hashCode() * 31);
    }

    public final String toString() {
        return "HostLongClick(responseID=" + this.responseId + ", host=" + this.host + ")";
    }
}
