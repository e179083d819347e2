// Stand-in: static helpers that R8 merged under one name: material BadgeUtils.attachBadgeDrawable (b),
// DynamicColors.applyToActivitiesIfAvailable (f), NavigationUI.setupWithNavController (p), kotlin setOf and
// kotlin.io writeBytes (q).
package I2;

import android.app.Application;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.color.DynamicColors;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Set;

public class a_2 {
    public static void b(BadgeDrawable badge, View anchor) {
        BadgeUtils.attachBadgeDrawable(badge, anchor);
    }

    public static void f(Application application) {
        DynamicColors.applyToActivitiesIfAvailable(application);
    }

    public static void p(MaterialToolbar toolbar, NavController navController, A0.c_2 configuration) {
        NavigationUI.setupWithNavController(toolbar, navController, configuration.toAppBarConfiguration());
    }

    public static void setupWithNavController(MaterialToolbar toolbar, NavController navController, A0.c_2 configuration) {
        p(toolbar, navController, configuration);
    }

    public static <T> Set<T> setOf(T element) {
        return java.util.Collections.singleton(element);
    }

    /** Writes the bytes to the file, appending when append is set. */
    public static void q(File file, byte[] bytes, boolean append) {
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(bytes);
        } catch (IOException e) {
            // Passed on unchecked, as kotlin.io's writeBytes does.
            throw a_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
