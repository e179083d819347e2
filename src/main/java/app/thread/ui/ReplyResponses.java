package app.thread.ui;

import java.util.List;
import java.util.Objects;

import app.thread2.HistoryThread;

/**
 * A thread together with a list of its responses.
 */
public final class ReplyResponses {
    public final HistoryThread thread;
    /**
     * A raw List, so the element type is not checked here.
     */
    public final List responses;

    /** No thread and no responses to reply to. */
    public static final ReplyResponses DEFAULT = new ReplyResponses(null, java.util.Collections.emptyList());

    /** Replying is on while there are responses to reply to. */
    public final boolean isEnabled() {
        return !responses.isEmpty();
    }

    public ReplyResponses(HistoryThread thread, List responses) {
        this.thread = thread;
        this.responses = responses;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReplyResponses)) {
            return false;
        }
        ReplyResponses other = (ReplyResponses) o;
        if (!Objects.equals(thread, other.thread)) {
            return false;
        }
        // List equality compares elements in order, so the same responses in another order are not
        // equal.
        if (!Objects.equals(responses, other.responses)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null thread hashes as 0; responses is dereferenced, so it may not be null, while equals
        // accepts nulls. The result is 31 * hash(thread) + hash(responses).
        int result = Objects.hashCode(thread) * 31;
        return responses.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ReplyResponses(thread=" + thread + ", responses=" + responses + ")";
    }
}
