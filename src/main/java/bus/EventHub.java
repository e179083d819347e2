package bus;

import app.registry.ServiceRegistryHolder;

/** The app-wide event bus under this name: its events field is ServiceRegistryHolder's one instance. */
public final class EventHub {
    private static final EventHub INSTANCE = new EventHub();

    public final ServiceRegistryHolder events = ServiceRegistryHolder.getInstance();

    public static EventHub getInstance() {
        return INSTANCE;
    }
}
