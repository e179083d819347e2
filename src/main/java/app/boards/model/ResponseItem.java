/*
 * Wraps one MarkedResponse as a list row; two rows are equal exactly when their responses are
 * equal.
 */
package app.boards.model;

import app.response.MarkedResponse;

/**
 * A response row of the response list.
 */
public final class ResponseItem implements ListItem {
    public final MarkedResponse response;

    public ResponseItem(MarkedResponse response) {
        this.response = response;
    }

    @Override
    public boolean equals(Object other) {
        // response must not be null, since equals and hashCode dereference it without a check.
        return other instanceof ResponseItem && this.response.equals(((ResponseItem) other).response);
    }

    @Override
    public int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public String toString() {
        return "ResponseItem(response=" + this.response + ")";
    }
}
