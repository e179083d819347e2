/*
 * Value object for a long click on an ID string in a response, carrying the response, that id and
 * an optional date. Equality compares the response, the id and the date, in that order.
 */
package app.thread3;

import com.google.android.gms.internal.measurement.y2_2;

import java.util.Date;

import app.response.MarkedResponse;

public final class IdLongClickAction extends ResponseAction {
    public final Date date;
    public final String id;
    public final MarkedResponse response;

    public IdLongClickAction(MarkedResponse markedResponse, String str, Date date) {
        b6.i.e(markedResponse, "response");
        b6.i.e(str, "id");
        this.response = markedResponse;
        this.id = str;
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdLongClickAction)) {
            return false;
        }
        IdLongClickAction idLongClickAction = (IdLongClickAction) obj;
        if (!b6.i.a(this.response, idLongClickAction.response)) {
            return false;
        }
        if (!b6.i.a(this.id, idLongClickAction.id)) {
            return false;
        }
        return b6.i.a(this.date, idLongClickAction.date);
    }

    public final int hashCode() {
        // The response's ID hash times 31 and the id string are folded through y2_2.f together
        // with 31, and the date's hash is added afterwards.
        int f8 = y2_2.f(this.id, this.response.getResponseID().hashCode() * 31, 31);
        Date date = this.date;
        // A null date is allowed and adds 0 to the hash.
        return f8 + (date == null ? 0 : date.hashCode());
    }

    public final String toString() {
        return "IdLongClick(response=" + this.response + ", id=" + this.id + ", date=" + this.date + ")";
    }
}
