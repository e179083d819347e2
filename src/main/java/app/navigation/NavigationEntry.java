/*
 * Base for navigation entries. Each instance gets a fresh random entryId, and subclasses supply
 * the source id.
 */
package app.navigation;

import java.util.UUID;

public abstract class NavigationEntry {
    public final UUID entryId;

    public NavigationEntry() {
        UUID uuid = UUID.randomUUID();
        this.entryId = uuid;
    }

    public abstract UUID getSourceId();
}
