package app.bus;

import app.registry.ServiceRegistryHolder;

/** MessageBus's companion: its relay is the app-wide event bus, ServiceRegistryHolder's one instance. */
public final class MessageBusCompanion {
    private static final MessageBusCompanion INSTANCE = new MessageBusCompanion();

    public final ServiceRegistryHolder relay = ServiceRegistryHolder.getInstance();

    public static MessageBusCompanion getInstance() {
        return INSTANCE;
    }
}
