/*
 * Value object for a click on an anchor inside a response, carrying the marked response and the
 * anchor's response number sequence in final fields. Equality is checked through b6.i.a, response
 * first and anchor second.
 */
package app.thread3;

import app.response.MarkedResponse;
import app.response.ResponseNumberSequence;

public final class AnchorClickAction extends ResponseAction {
    public final MarkedResponse response;
    public final ResponseNumberSequence anchor;

    public AnchorClickAction(MarkedResponse markedResponse, ResponseNumberSequence responseNumberSequence) {
        b6.i.e(markedResponse, "response");
        this.response = markedResponse;
        this.anchor = responseNumberSequence;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorClickAction)) {
            return false;
        }
        AnchorClickAction anchorClickAction = (AnchorClickAction) obj;
        if (!b6.i.a(this.response, anchorClickAction.response)) {
            return false;
        }
        return b6.i.a(this.anchor, anchorClickAction.anchor);
    }

    public final int hashCode() {
        int hashCode = this.response.getResponseID().hashCode();
        ResponseNumberSequence responseNumberSequence = this.anchor;
        // The hash reads only the response's ID, not the whole response, and mixes in the anchor
        // as idHash * 31 + anchorHash; for example an ID hash of 3 and an anchor hash of 7 give
        // 100.
        return responseNumberSequence.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        return "AnchorClick(response=" + this.response + ", anchor=" + this.anchor + ")";
    }
}
