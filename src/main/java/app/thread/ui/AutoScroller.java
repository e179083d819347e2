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
    public final ResponseListEventHandler runningCallback;
    public final Handler handler;
    public final SharedPreferences prefs;
    public int speed;
    public final RecyclerTouchListener scrollListener;
    public final ScrollHandler recyclerListener;
    public final HideRunnable stopRunnable;

    public AutoScroller(Context context, ResponseListEventHandler runningCallback) {
        this.runningCallback = runningCallback;
        // Uses the main looper so stopRunnable runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        prefs = context.getSharedPreferences(PreferenceNameResolver.resolve(context), Context.MODE_PRIVATE);
        // Defaults to 20 when no speed has been saved.
        speed = prefs.getInt("auto_scroll_speed", 20);
        scrollListener = new RecyclerTouchListener(context, this);
        recyclerListener = new ScrollHandler(0, this);
        stopRunnable = new HideRunnable(3, this);
    }

    /**
     * Returns early when not running, so callers can stop repeatedly and the FALSE callback fires
     * once per run.
     */
    public final void stop() {
        if (!running) {
            return;
        }
        handler.removeCallbacks(stopRunnable);
        // recyclerView may be null; listeners are removed only from an attached view.
        RecyclerView recycler = recyclerView;
        if (recycler != null) {
            recycler.removeOnItemTouchListener(scrollListener);
            recycler.removeOnScrollListener(recyclerListener);
        }
        running = false;
        runningCallback.invoke(Boolean.FALSE);
    }
}
