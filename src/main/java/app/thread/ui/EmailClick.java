/*
 * Thread-screen event for a click on a response's e-mail. It carries the response number, the
 * e-mail and the clicked row's view, and its equality, hash and text all use these three fields.
 */
package app.thread.ui;

import android.view.View;
import java.util.Objects;

/**
 * Event for a click on the e-mail of response number.
 */
public final class EmailClick implements ThreadEvent {
    public final int number;
    public final String email;
    public final View itemView;

    public EmailClick(int number, String email, View itemView) {
        this.number = number;
        this.email = email;
        this.itemView = itemView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailClick)) {
            return false;
        }
        EmailClick other = (EmailClick) o;
        // Objects.equals makes a null e-mail or view equal only to another null, without throwing.
        return number == other.number && Objects.equals(email, other.email) && Objects.equals(itemView, other.itemView);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, email, itemView);
    }

    @Override
    public String toString() {
        return "EmailClick(number=" + number + ", email=" + email + ", itemView=" + itemView + ")";
    }
}
