// Stand-in: androidx.lifecycle.DefaultLifecycleObserver, under the name this app's code calls it by; the hooks a, c, d, e, f, k are onCreate, onDestroy, onStart, onResume, onPause, onStop.
package r0;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface f_2 extends DefaultLifecycleObserver {

    default void a(z_2 owner) {
    }

    default void c(z_2 owner) {
    }

    default void d(z_2 owner) {
    }

    default void e(z_2 owner) {
    }

    default void f(z_2 owner) {
    }

    default void k(z_2 owner) {
    }

    @Override
    default void onCreate(LifecycleOwner owner) {
        a(z_2.of(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        c(z_2.of(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        d(z_2.of(owner));
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        e(z_2.of(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        f(z_2.of(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        k(z_2.of(owner));
    }
}
