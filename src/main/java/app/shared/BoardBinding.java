package app.shared;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;

import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;

import snackbar.ManagerCallback;
import snackbar.SnackbarRecord;

/**
 * Two roles under one name, as the build merged them. As a view binding it holds the views of the
 * board screen (drawer, gesture overlay, toolbar, title) or of the thread search screen (gesture
 * overlay, search chip, search text, toolbar); the fields the other screen has stay null. As the
 * snackbar manager, getInstance gives the one instance that queues snackbars: one is shown
 * (current) and at most one waits (next), and the shown one is dismissed when its time is up.
 * The build's shared holder l1.i also keeps the four child views of a screen in l, m, n and o, in
 * the order the constructor takes them, where the board screen's binder reads them.
 */
public final class BoardBinding extends l1.i {
    private static final int MSG_TIMEOUT = 0;
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;
    private static BoardBinding instance;

    public final View rootView;
    public final View gestureOverlay;
    public final View drawerLayout;
    public final View toolbar;
    public final View titleView;
    public final View searchChip;
    public final View searchText;

    public final Object lock;
    public final Handler handler;
    public SnackbarRecord current;
    public SnackbarRecord next;

    public BoardBinding(DrawerLayout rootView, DirectionGestureOverlayView gestureOverlay, DrawerLayout drawerLayout,
            MaterialToolbar toolbar, TextView titleView) {
        super(gestureOverlay, drawerLayout, toolbar, titleView);
        this.rootView = rootView;
        this.gestureOverlay = gestureOverlay;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.searchChip = null;
        this.searchText = null;
        this.lock = null;
        this.handler = null;
    }

    public BoardBinding(CoordinatorLayout rootView, DirectionGestureOverlayView gestureOverlay, Chip searchChip,
            TextInputEditText searchText, MaterialToolbar toolbar) {
        super(gestureOverlay, searchChip, searchText, toolbar);
        this.rootView = rootView;
        this.gestureOverlay = gestureOverlay;
        this.searchChip = searchChip;
        this.searchText = searchText;
        this.toolbar = toolbar;
        this.drawerLayout = null;
        this.titleView = null;
        this.lock = null;
        this.handler = null;
    }

    private BoardBinding() {
        this.rootView = null;
        this.gestureOverlay = null;
        this.drawerLayout = null;
        this.toolbar = null;
        this.titleView = null;
        this.searchChip = null;
        this.searchText = null;
        this.lock = new Object();
        this.handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == MSG_TIMEOUT) {
                handleTimeout((SnackbarRecord) message.obj);
                return true;
            }
            return false;
        });
    }

    public static BoardBinding getInstance() {
        if (instance == null) {
            instance = new BoardBinding();
        }
        return instance;
    }

    /** Call while holding lock. */
    public boolean isCurrent(ManagerCallback callback) {
        return this.current != null && callback != null && this.current.snackbarRef.get() == callback;
    }

    /**
     * Dismisses the record's snackbar with the event code. False when its callback was already
     * collected, so there was nothing to dismiss. Call while holding lock.
     */
    public boolean cancel(SnackbarRecord record, int event) {
        ManagerCallback callback = record.snackbarRef.get();
        if (callback == null) {
            return false;
        }
        this.handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Makes the waiting record the shown one and shows it. Call while holding lock. */
    public void showNext() {
        if (this.next != null) {
            this.current = this.next;
            this.next = null;
            ManagerCallback callback = this.current.snackbarRef.get();
            if (callback != null) {
                callback.show();
            } else {
                // The snackbar was collected before it could be shown.
                this.current = null;
            }
        }
    }

    /**
     * Starts the record's timer: -2 (indefinite) never times out, -1 (short) lasts 1.5 s, 0 (long)
     * 2.75 s, and a positive duration is taken in milliseconds. Call while holding lock.
     */
    public void scheduleTimeout(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int durationMs = LONG_DURATION_MS;
        if (record.duration > 0) {
            durationMs = record.duration;
        } else if (record.duration == -1) {
            durationMs = SHORT_DURATION_MS;
        }
        this.handler.removeCallbacksAndMessages(record);
        this.handler.sendMessageDelayed(Message.obtain(this.handler, MSG_TIMEOUT, record), durationMs);
    }

    /** Stops the shown snackbar's timer, as while the user drags it. */
    public void pauseTimeout(ManagerCallback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback) && !this.current.paused) {
                this.current.paused = true;
                this.handler.removeCallbacksAndMessages(this.current);
            }
        }
    }

    /** Starts the shown snackbar's timer again after pauseTimeout. */
    public void restoreTimeoutIfPaused(ManagerCallback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback) && this.current.paused) {
                this.current.paused = false;
                scheduleTimeout(this.current);
            }
        }
    }

    /** Dismisses a timed-out snackbar with event 2 (timeout), if it is still queued. */
    private void handleTimeout(SnackbarRecord record) {
        synchronized (this.lock) {
            if (this.current == record || this.next == record) {
                cancel(record, 2);
            }
        }
    }
}
