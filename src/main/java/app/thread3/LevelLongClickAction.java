/*
 * Value object for a long click on a response's level text, pairing the response ID with the level
 * string; equality compares the ID first and then the level.
 */
package app.thread3;

import app.response.ResponseID;

public final class LevelLongClickAction extends ResponseAction {
    public final String level;
    public final ResponseID responseId;

    public LevelLongClickAction(ResponseID responseID, String str) {
        b6.i.e(str, "level");
        this.responseId = responseID;
        this.level = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelLongClickAction)) {
            return false;
        }
        LevelLongClickAction levelLongClickAction = (LevelLongClickAction) obj;
        if (!b6.i.a(this.responseId, levelLongClickAction.responseId)) {
            return false;
        }
        return b6.i.a(this.level, levelLongClickAction.level);
    }

    public final int hashCode() {
        // Combined as idHash * 31 + levelHash; an ID hash of 5 and a level hash of 3 give 158.
        return this.level.hashCode() + (this.responseId.hashCode() * 31);
    }

    public final String toString() {
        return "LevelLongClick(responseID=" + this.responseId + ", level=" + this.level + ")";
    }
}
