package app.bus;

/** The app-wide event bus under this name: its companion (MessageBusCompanion) relays to ServiceRegistryHolder. */
public final class MessageBus {
    public static final MessageBusCompanion Companion = MessageBusCompanion.getInstance();

    private MessageBus() {
    }
}
