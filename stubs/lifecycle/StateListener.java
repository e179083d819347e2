// Stand-in: androidx.lifecycle.DefaultLifecycleObserver, under the names this app's code calls it by
// (applySettings = onCreate, onEventStart = onStart, onEventResume = onResume, onEventPause = onPause,
// onEventStop = onStop, onEventDestroy = onDestroy).
package lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Each callback forwards to an abstract method, so implementers must define all six, unlike
 * DefaultLifecycleObserver, whose callbacks do nothing by default.
 */
public interface StateListener extends DefaultLifecycleObserver {
    void applySettings(StateEvent event);

    void onEventStart(StateEvent event);

    void onEventResume(StateEvent event);

    void onEventPause(StateEvent event);

    void onEventStop(StateEvent event);

    void onEventDestroy(StateEvent event);

    @Override
    default void onCreate(LifecycleOwner owner) {
        applySettings(new StateEvent(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        onEventStart(new StateEvent(owner));
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        onEventResume(new StateEvent(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        onEventPause(new StateEvent(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        onEventStop(new StateEvent(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        onEventDestroy(new StateEvent(owner));
    }
}
