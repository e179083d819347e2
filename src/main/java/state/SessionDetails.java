/*
 * Value wrapper for a session id string, compared, hashed and printed by that id.
 */
package state;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String str) {
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails that = (SessionDetails) obj;
        if (!Intrinsics.areEqual(sessionId, that.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equality tolerates a null id, but hashing calls hashCode on it directly, so the id must
        // be non-null before instances are hashed.
        return sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + sessionId + ")";
    }
}
