/*
 * Value object for a long click on a response's name. Equality compares the full response through
 * b6.i.a, while the hash reads only the response's ID.
 */
package app.thread3;

import app.response.MarkedResponse;

public final class NameLongClickAction extends ResponseAction {
    public final MarkedResponse response;

    public NameLongClickAction(MarkedResponse markedResponse) {
        b6.i.e(markedResponse, "response");
        this.response = markedResponse;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameLongClickAction)) {
            return false;
        }
        return b6.i.a(this.response, ((NameLongClickAction) obj).response);
    }

    public final int hashCode() {
        // Responses that compare equal must share an ID for this hash to agree with equals.
        return this.response.getResponseID().hashCode();
    }

    public final String toString() {
        return "NameLongClick(response=" + this.response + ")";
    }
}
