/*
 * Value object for a long click on a response's email text, pairing the response ID with the email
 * string; equality compares the ID first and then the email.
 */
package app.thread3;

import app.response.ResponseID;

public final class EmailLongClickAction extends ResponseAction {
    public final String email;
    public final ResponseID responseId;

    public EmailLongClickAction(ResponseID responseID, String str) {
        b6.i.e(str, "email");
        this.responseId = responseID;
        this.email = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailLongClickAction)) {
            return false;
        }
        EmailLongClickAction emailLongClickAction = (EmailLongClickAction) obj;
        if (!b6.i.a(this.responseId, emailLongClickAction.responseId)) {
            return false;
        }
        return b6.i.a(this.email, emailLongClickAction.email);
    }

    public final int hashCode() {
        // Combined as idHash * 31 + emailHash; an ID hash of 2 and an email hash of 10 give 72.
        return this.email.hashCode() + (this.responseId.hashCode() * 31);
    }

    public final String toString() {
        return "EmailLongClick(responseID=" + this.responseId + ", email=" + this.email + ")";
    }
}
