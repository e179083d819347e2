package app.registry;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

/**
 * The app-wide event bus: one subject for every event, and observe(type) gives the events of one
 * class. Z4.EventBusCompanion, events.EventBus / events.EventBusProvider and app.bus.RxBus are
 * this bus under the other names (with app.bus.MessageBus and bus.EventHub) the code calls it by; all of them hand out this one instance.
 */
public final class ServiceRegistryHolder {
    private static final ServiceRegistryHolder INSTANCE = new ServiceRegistryHolder();

    private final PublishSubject<Object> events = PublishSubject.create();

    public static ServiceRegistryHolder getInstance() {
        return INSTANCE;
    }

    public final void post(Object event) {
        events.onNext(event);
    }

    public final a4.g_2 observe(Class type) {
        Predicate<Object> isType = type::isInstance;
        Function<Object, Object> asType = type::cast;
        return new a4.g_2(new a4.g_2(events, isType, 1), asType, 2);
    }

    /** observe(type) for the callers that chain the tree's mini-Rx steps (rx.SingleStep). */
    public final rx.SingleStep ofType(Class type) {
        return new rx.SingleStep(observe(type));
    }
}
