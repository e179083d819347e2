// Stand-in: com.google.android.gms.measurement.api.AppMeasurementSdk (GMS measurement; not in the build) as the
// analytics connector calls it: subscribe registers an event listener. Nothing is measured here, so no event reaches
// the listeners it keeps.
package app.store;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ThreadStore {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void subscribe(Object listener) {
        listeners.add(listener);
    }
}
