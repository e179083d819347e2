package app.image;

import android.content.Context;

/**
 * Gives the process's single image loader component (AppComponentHolder), made on the first call.
 */
public final class AppComponentCompanion {
    public static AppComponentHolder getInstance(Context context) {
        AppComponentHolder holder = AppComponentHolder.instance;
        if (holder == null) {
            synchronized (AppComponentCompanion.class) {
                holder = AppComponentHolder.instance;
                if (holder == null) {
                    holder = new AppComponentHolder();
                    AppComponentHolder.instance = holder;
                }
            }
        }
        return holder;
    }
}
