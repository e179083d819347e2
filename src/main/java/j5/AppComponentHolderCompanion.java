package j5;

import android.content.Context;

/**
 * Gives the application's single AppComponentHolder, made on the first call.
 */
public final class AppComponentHolderCompanion {
    private static volatile AppComponentHolder component;

    private AppComponentHolderCompanion() {
    }

    public static AppComponentHolder getComponent(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        AppComponentHolder holder = component;
        if (holder == null) {
            synchronized (AppComponentHolderCompanion.class) {
                holder = component;
                if (holder == null) {
                    holder = new AppComponentHolder();
                    component = holder;
                }
            }
        }
        return holder;
    }
}
