/*
 * Looks up the PackageInfo of this app's own package with empty PackageInfoFlags; a
 * NameNotFoundException from the package manager propagates to the caller.
 */
package app.store;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class AppPackages {

    public static PackageInfo getPackageInfo(
            PackageManager packageManager,
            Context context
    ) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        return packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0L)
        );
    }
}
