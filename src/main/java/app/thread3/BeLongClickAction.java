/*
 * Value object for a long click on the be string of a response, pairing the response ID with that
 * string; equality checks the ID first and then the string.
 */
package app.thread3;

import app.response.ResponseID;

public final class BeLongClickAction extends ResponseAction {
    public final String be;
    public final ResponseID responseId;

    public BeLongClickAction(ResponseID responseID, String str) {
        b6.i.e(str, "be");
        this.responseId = responseID;
        this.be = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeLongClickAction)) {
            return false;
        }
        BeLongClickAction beLongClickAction = (BeLongClickAction) obj;
        if (!b6.i.a(this.responseId, beLongClickAction.responseId)) {
            return false;
        }
        return b6.i.a(this.be, beLongClickAction.be);
    }

    public final int hashCode() {
        // Combined as idHash * 31 + beHash, so an ID hash of 1 and a string hash of 2 give 33.
        return this.be.hashCode() + (this.responseId.hashCode() * 31);
    }

    public final String toString() {
        return "BeLongClick(responseID=" + this.responseId + ", be=" + this.be + ")";
    }
}
