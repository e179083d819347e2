package events;

import app.registry.ServiceRegistryHolder;

/** EventBus's companion: it hands out the app-wide event bus, ServiceRegistryHolder's one instance. */
public final class EventBusProvider {
    public static ServiceRegistryHolder getInstance() {
        return ServiceRegistryHolder.getInstance();
    }
}
