package app.thread.ui;

import android.content.Context;
import android.content.SharedPreferences;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

/**
 * The preferences kept for one thread: its read position (scroll_position, scroll_position_offset)
 * and its unsent draft (message). Each thread has its own preferences file, named by its thread id.
 */
public final class ThreadPreferences {
    public static final ThreadPreferencesCompanion Companion = new ThreadPreferencesCompanion();

    public final SharedPreferences preferences;

    public ThreadPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static ThreadPreferences forThread(Context context, ThreadURL threadURL) {
        return ThreadPreferencesCompanion.getPreferences(context, threadURL);
    }

    public static ThreadPreferences of(Context context, ThreadURL threadURL) {
        return ThreadPreferencesCompanion.getPreferences(context, threadURL);
    }
}
