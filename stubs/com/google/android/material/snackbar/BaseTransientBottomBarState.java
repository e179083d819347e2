// Stand-in: the package-private manager callback of com.google.android.material.snackbar.BaseTransientBottomBar (show
// and dismiss the bar through its handler), as the app's copy of the snackbar manager (snackbar.ManagerCallback) calls it.
package com.google.android.material.snackbar;

import snackbar.ManagerCallback;

public final class BaseTransientBottomBarState {
    private BaseTransientBottomBarState() {
    }

    public static ManagerCallback managerCallback(BaseTransientBottomBar<?> bar) {
        SnackbarManager.Callback callback = bar.managerCallback;
        return new ManagerCallback() {
            @Override
            public void show() {
                callback.show();
            }

            @Override
            public void dismiss(int event) {
                callback.dismiss(event);
            }
        };
    }
}
