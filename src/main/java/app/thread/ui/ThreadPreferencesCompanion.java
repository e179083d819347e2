package app.thread.ui;

import android.content.Context;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

/**
 * Opens the preferences of one thread: the file named by the thread's id key.
 */
public final class ThreadPreferencesCompanion {
    public static ThreadPreferences forThread(Context context, ThreadURL threadURL) {
        return getPreferences(context, threadURL);
    }

    public static ThreadPreferences getPreferences(Context context, ThreadURL threadURL) {
        return new ThreadPreferences(context.getSharedPreferences(threadURL.toThreadID().asKey(), Context.MODE_PRIVATE));
    }
}
