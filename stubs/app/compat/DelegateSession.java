// Stand-in: androidx.appcompat.app.AppCompatDelegate, under the name this app's code calls it by.
package app.compat;

import androidx.appcompat.app.AppCompatDelegate;

public final class DelegateSession {
    private final AppCompatDelegate delegate;

    public DelegateSession(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    /** installViewFactory */
    public void installViewFactory() {
        delegate.installViewFactory();
    }

    /** onCreate; the restored "androidx:appcompat" bundle is consumed by the caller and not handed on. */
    public void create() {
        delegate.onCreate(null);
    }
}
