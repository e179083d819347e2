/*
 * Value event pairing an ID with a date; equality and hash use both, so the same ID on two dates
 * gives two distinct events.
 */
package app.thread.ui;

import java.util.Date;
import java.util.Objects;

/**
 * Event asking for the responses of one id on one date.
 */
public final class IdDateClick implements ThreadEvent {
    public final String id;
    public final Date date;

    public IdDateClick(String id, Date date) {
        this.id = id;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdDateClick)) {
            return false;
        }
        IdDateClick other = (IdDateClick) o;
        // Date.equals compares the instant in milliseconds; either field may be null, and two
        // nulls match.
        return Objects.equals(id, other.id) && Objects.equals(date, other.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, date);
    }

    @Override
    public String toString() {
        return "IdDateClick(id=" + id + ", date=" + date + ")";
    }
}
