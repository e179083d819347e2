/*
 * Value object for a plain click on a response. Equality compares the whole response through
 * b6.i.a, while the hash reads only the response's ID.
 */
package app.thread3;

import app.response.MarkedResponse;

public final class ClickAction extends ResponseAction {
    public final MarkedResponse response;

    public ClickAction(MarkedResponse markedResponse) {
        b6.i.e(markedResponse, "response");
        this.response = markedResponse;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickAction)) {
            return false;
        }
        return b6.i.a(this.response, ((ClickAction) obj).response);
    }

    public final int hashCode() {
        // Responses that compare equal must share an ID for this hash to agree with equals.
        return this.response.getResponseID().hashCode();
    }

    public final String toString() {
        return "Click(response=" + this.response + ")";
    }
}
