package Z4;

import app.registry.ServiceRegistryHolder;

/** The app-wide event bus under the name these callers give it: it points at ServiceRegistryHolder's one instance. */
public final class EventBusCompanion {
    private EventBusCompanion() {
    }

    public static ServiceRegistryHolder getInstance() {
        return ServiceRegistryHolder.getInstance();
    }
}
