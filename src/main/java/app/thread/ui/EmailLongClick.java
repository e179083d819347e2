/*
 * Thread-screen event for a long press on an e-mail. It carries only the e-mail text, so two
 * presses on the same address are equal and share a hash.
 */
package app.thread.ui;

import java.util.Objects;

/**
 * Event for a long press on an e-mail.
 */
public final class EmailLongClick implements ThreadEvent {
    public final String email;

    public EmailLongClick(String email) {
        this.email = email;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailLongClick)) {
            return false;
        }
        EmailLongClick other = (EmailLongClick) o;
        // A null e-mail equals only another null.
        return Objects.equals(email, other.email);
    }

    @Override
    public int hashCode() {
        return Objects.hash(email);
    }

    @Override
    public String toString() {
        return "EmailLongClick(email=" + email + ")";
    }
}
