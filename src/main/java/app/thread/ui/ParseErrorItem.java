package app.thread.ui;

import java.util.Objects;

/**
 * Item appended to the response list when parsing fails; message is the error's message and may
 * be null.
 */
public final class ParseErrorItem {
    public final String message;

    public ParseErrorItem(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return (other instanceof ParseErrorItem) && Objects.equals(this.message, ((ParseErrorItem) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ParseErrorItem(message=" + this.message + ")";
    }
}
