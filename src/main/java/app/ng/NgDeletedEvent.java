/*
 * Value event that carries a count of deleted items. NgThreadEventHandler reads count to report a
 * deletion, then removes the event from the pending list by equality, so equality depends only on
 * count.
 */
package app.ng;

public final class NgDeletedEvent implements ThreadFormSubmitEvent {
    public final int count;

    public NgDeletedEvent(int n2) {
        this.count = n2;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NgDeletedEvent)) {
            return false;
        }
        NgDeletedEvent ngDeletedEvent = (NgDeletedEvent)object;
        return this.count == ngDeletedEvent.count;
    }

    @Override
    public int hashCode() {
        // The count is its own hash, which matches equals comparing count alone.
        return this.count;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Deleted(count=");
        stringBuilder.append(this.count);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
