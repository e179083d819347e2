package events;

/** The app-wide event bus under this name: its companion (EventBusProvider) points at ServiceRegistryHolder. */
public final class EventBus {
    public static final EventBusProvider Companion = new EventBusProvider();

    private EventBus() {
    }
}
