/*
 * Tracks whether automatic scrolling of recyclerView is on, reports each change through
 * runningCallback, and keeps its touch and scroll listeners on the list only while running. The
 * speed is read once, at construction, from the auto_scroll_speed preference, and is 20 when that
 * preference is unset. recyclerView must be set before start does anything. stop takes off what
 * start added, and the running flag makes repeated calls to either method return at once.
 */
package app.thread.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.preference.HideRunnable;
import app.preference.PreferenceNameResolver;

public final class AutoScroller {
    public static final AutoScrollerCompanion Companion = new AutoScrollerCompanion();
    public RecyclerView recyclerView;
    public boolean attached;
    public boolean running;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> runningCallback;
    public final Handler handler;
    public final SharedPreferences prefs;
    public int speed;
    public final RecyclerTouchListener scrollListener;
    public final ScrollHandler recyclerListener;
    public final HideRunnable stopRunnable;

    public AutoScroller(Context context, kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> runningCallback) {
        this.runningCallback = runningCallback;
        handler = new Handler(Looper.getMainLooper());
        // The preferences file name is resolved from the context, so this reads the same file as
        // the code that stores auto_scroll_speed under that name.
        prefs = context.getSharedPreferences(PreferenceNameResolver.resolve(context), Context.MODE_PRIVATE);
        speed = prefs.getInt("auto_scroll_speed", 20);
        scrollListener = new RecyclerTouchListener(context, this);
        recyclerListener = new ScrollHandler(0, this);
        stopRunnable = new HideRunnable(3, this);
    }

    /** Starts scrolling the attached list by speed every 50 ms, until stop or a touch. */
    public final void start() {
        // The public field is read once, so the null check and the listener calls use the same
        // view even if the field is reassigned.
        RecyclerView recycler = recyclerView;
        if (running || recycler == null) {
            return;
        }
        recycler.addOnItemTouchListener(scrollListener);
        recycler.addOnScrollListener(recyclerListener);
        running = true;
        runningCallback.invoke(Boolean.TRUE);
        // The first run of stopRunnable is posted 50 ms later on the main-looper handler, after
        // running is already true.
        handler.postDelayed(stopRunnable, 50L);
    }

    public final void stop() {
        if (!running) {
            return;
        }
        // Pending posts are removed first, so no queued run fires after the listeners are gone and
        // running is false.
        handler.removeCallbacks(stopRunnable);
        RecyclerView recycler = recyclerView;
        if (recycler != null) {
            recycler.removeOnItemTouchListener(scrollListener);
            recycler.removeOnScrollListener(recyclerListener);
        }
        running = false;
        runningCallback.invoke(Boolean.FALSE);
    }
}
