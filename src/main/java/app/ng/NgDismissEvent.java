/*
 * Stateless event named Dismiss. Every NgDismissEvent compares equal to any other and shares one
 * fixed hash code, so the shared instance can stand in for all of them.
 */
package app.ng;

public final class NgDismissEvent implements BoardLinkDirections {
    public static final NgDismissEvent instance = new NgDismissEvent();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NgDismissEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 30760472;
    }

    @Override
    public String toString() {
        return "Dismiss";
    }
}
