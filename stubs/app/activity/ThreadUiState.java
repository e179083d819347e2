// Stand-in: androidx.appcompat.app.ToolbarActionBar's menu-item listener, which hands a toolbar item to the window
// callback (host.windowCallback), under the name this app's code calls it by.
package app.activity;

import android.view.Window;

public class ThreadUiState implements app.ui2.ToolbarItemListener {
    public final Host host;

    public ThreadUiState(Window.Callback windowCallback) {
        this.host = new Host(windowCallback);
    }

    /** androidx.appcompat.app.ToolbarActionBar: windowCallback = mWindowCallback. */
    public static final class Host {
        public final Window.Callback windowCallback;

        public Host(Window.Callback windowCallback) {
            this.windowCallback = windowCallback;
        }
    }
}
