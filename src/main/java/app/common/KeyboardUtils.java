/*
 * Static helpers that hide the soft keyboard for a view and post app messages on the shared
 * message bus.
 */
package app.common;

import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import app.bus.MessageBus;
import app.bus.MessageBusCompanion;
import app.messages.AppMessage;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardUtils {
    public static void hideKeyboard(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A detached view is ignored entirely, including its focus.
        if (view.isAttachedToWindow()) {
            view.clearFocus();
            IBinder iBinder = view.getApplicationWindowToken();
            // Falls back to the view's own window token when the application window token is null.
            if (iBinder == null) iBinder = view.getWindowToken();
            Object service = view.getContext().getSystemService("input_method");
            InputMethodManager inputMethodManager = service instanceof InputMethodManager ? (InputMethodManager) service : null;
            // On API 30 and later, the insets controller hides the input method. The
            // InputMethodManager is used only when no controller is available or on older
            // versions, and nothing happens if neither exists.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController windowInsetsController = view.getWindowInsetsController();
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.ime());
                } else if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(iBinder, 0);
                }
            } else if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(iBinder, 0);
            }
        }
    }

    public static void publish(@NonNull AppMessage event) {
        MessageBus.Companion.getClass();
        // Posts the event to the relay of the bus singleton; delivery is up to the bus.
        MessageBusCompanion.getInstance().relay.post(event);
    }
}
